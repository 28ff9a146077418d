package app.media.di;

import L4.u_2;

import android.content.Context;
import android.os.Build;

import settings.AppPreferences;

public final class PlayerConfigFactory {
    public final Context context;

    public PlayerConfigFactory(Context context) {
        this.context = context;
    }

    public static v4.c_2 createConfig(PlayerConfigFactory factory) {
        u_2 imageProg = u_2.l;
        Context context = factory.context;
        L6.a_2 config = new L6.a_2(context);
        config.b = imageProg;
        config.f = 2;
        // Evaluates to 0 on API 34 and to 1 on every other API level.
        config.e = (Build.VERSION.SDK_INT == 34 ? 1 : 0) ^ 1;
        // 1500 lies inside the 0 to 60000 bounds passed here.
        config.m = AppPreferences.clamp(1500, 0, 60000);
        config.n = "32";
        return new v4.c_2(12, config);
    }
}
