/*
 * Mutable holder filled after construction: only context is fixed, and the other fields keep null,
 * false or 0 until set, so an unset decoder mode reads as software.
 */
package app.settings;

import android.content.Context;

import java.util.List;

/**
 * How the VLC player is set up (PlayerConfigFactory.createConfig fills it): extra LibVLC options,
 * the hardware decoder mode (0 software, 1 hardware without direct rendering, 2 hardware), whether
 * subtitles are shown, the network cache in milliseconds and the display chroma.
 */
public final class PlayerSettings {
    public final Context context;
    public List<String> options;
    public boolean subtitlesEnabled;
    public int hwDecoderMode;
    public int networkCaching;
    public String chroma;

    public PlayerSettings(Context context) {
        this.context = context;
    }
}
