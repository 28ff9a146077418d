/*
 * Builds PlayerSettings and the LibVLC option list from a Context. createConfig sets fixed values
 * on a new PlayerSettings. createOptions calls it afresh each time, copies its options and appends
 * the network-cache and display-chroma flags.
 */
package app.media.di;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.os.Build;

import app.settings.PlayerSettings;

import java.util.ArrayList;
import java.util.List;

public final class PlayerConfigFactory {
    public final Context context;

    public PlayerConfigFactory(Context context) {
        this.context = context;
    }

    public static PlayerSettings createConfig(PlayerConfigFactory factory) {
        List<String> imageProg = CollectionsKt.emptyList();
        Context context = factory.context;
        PlayerSettings config = new PlayerSettings(context);
        config.options = imageProg;
        config.hwDecoderMode = 2;
        // Subtitles are off only on API level 34 and on for every other level.
        config.subtitlesEnabled = Build.VERSION.SDK_INT != 34;
        // coerceIn keeps 1500 within 0 to 60000, so the value stays 1500.
        config.networkCaching = RangesKt.coerceIn(1500, 0, 60000);
        config.chroma = "32";
        return config;
    }

    /**
     * The options LibVLC is created with (new LibVLC(context, options)): the extra options of
     * createConfig, its network cache and its display chroma (RV32: 32-bit RGB).
     */
    public static List<String> createOptions(PlayerConfigFactory factory) {
        PlayerSettings settings = createConfig(factory);
        // The copy is needed because the empty list from createConfig is read-only, and add would
        // fail on it.
        List<String> options = new ArrayList<>(settings.options);
        options.add("--network-caching=" + settings.networkCaching);
        options.add("--android-display-chroma=RV" + settings.chroma);
        return options;
    }
}
