/*
 * Locks the display to one of four fixed orientations by writing Android system rotation settings.
 * When the app lacks the write-settings grant, it opens the system screen where the user can grant
 * it instead, and no rotation is applied in that call.
 */
package quarono.android.kiosk.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import quarono.android.kiosk.AppContext;

public class ScreenUtil {
    private static final Logger log = XLogger.INSTANCE;

    private ScreenUtil(){}

    public static void rotateScreen(String screenOrientation){


        // Settings.System writes need the write-settings grant, so without it the else branch
        // requests the grant rather than calling putInt.
        if(Settings.System.canWrite(AppContext.get().getApplicationContext())){
                // Turning off accelerometer rotation first makes USER_ROTATION, not the sensor,
                // decide the orientation.
                Settings.System.putInt(AppContext.get().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            switch (screenOrientation){
                case "horizontal": {
                   // USER_ROTATION takes Surface rotation values: 0 is 0 degrees, 1 is 90, 2 is
                   // 180 and 3 is 270, so vertical maps to 1 and reverse-vertical to 3.
                   Settings.System.putInt(AppContext.get().getContentResolver(), Settings.System.USER_ROTATION, 0);
                   break;
                }
                case "reverse-horizontal": {
                    Settings.System.putInt(AppContext.get().getContentResolver(), Settings.System.USER_ROTATION, 2);
                    break;
                }
                case "vertical": {
                    Settings.System.putInt(AppContext.get().getContentResolver(), Settings.System.USER_ROTATION, 1);
                    break;
                }
                case "reverse-vertical": {
                    Settings.System.putInt(AppContext.get().getContentResolver(), Settings.System.USER_ROTATION, 3);
                    break;
                }
                default: {
                    log.log("SCreenUtil", Logger.Level.Error.INSTANCE, "Unable to rotate screen for given unknown value: {} "+ screenOrientation, null);
                }
            }
        }else {
            // Ask the user to grant permission to modify system settings
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    .setData(Uri.parse("package:" + AppContext.get().getPackageName()));
            AppContext.get().currentActivity().startActivityForResult(intent, 200);
        }
    }
}
