/*
 * Reports whether the calling user is unlocked, using the UserManager system service.
 */
package app.locale;

import android.content.Context;
import android.os.UserManager;

public abstract class UserStateUtils
{
    public static boolean isUserUnlocked(final Context context)
    {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
