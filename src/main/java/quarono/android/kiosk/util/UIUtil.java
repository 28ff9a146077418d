/*
 * Offers small UI helpers: a long toast, and a relaunch of MainActivity scheduled through
 * AlarmManager.
 */
package quarono.android.kiosk.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.MainActivity;

public class UIUtil {

    public static void showToast(final Context applicationContext, final String message){
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Marks the relaunch with crash=true and only schedules it 100 ms ahead, without ending the
     * process; FLAG_ONE_SHOT lets the pending intent fire once.
     */
    public static void restartApp(final Context context){

        Intent mStartActivity = new Intent(context, MainActivity.class);
        mStartActivity.putExtra("crash", true);
        // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TOP drops
        // activities above an existing MainActivity.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent mPendingIntent = PendingIntent.getActivity(AppContext.get().getBaseContext(), 0, mStartActivity,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) AppContext.get().getBaseContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
    }
}
