/*
 * Tracks call statistics by registering itself as a listener on the app's SIP core only while the
 * panel is shown: displayStats clears both lines, shows the panel and subscribes, removeStats
 * unsubscribes and hides it, and each report builds one text line in the listener call and hands
 * it to the UI thread.
 */
package quarono.android.kiosk.mediatesttools.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.koin.java.KoinJavaComponent;
import org.linphone.core.Call;
import org.linphone.core.CallStats;
import org.linphone.core.Core;
import org.linphone.core.CoreListener;
import org.linphone.core.PayloadType;
import org.linphone.core.StreamType;

import app.sip.listener.SipCoreConfigurator;
import quarono.android.kiosk.R;

/**
 * The SIP test page's call statistics panel (layoutCallStats): while shown, every statistics report
 * of the running call writes the stream's codec, bandwidth both ways, loss and jitter into the
 * panel's audio or video line.
 */
public class LinphoneCallStats implements CoreListener {
    private final Activity activity;
    private final View layoutCallStats;
    /**
     * Non-null only while subscribed; removeStats uses it to unsubscribe from the same core.
     */
    private Core core;

    /** The context is the activity's; the panel is looked up in the page's layout. */
    public LinphoneCallStats(Activity activity, Context context, View layoutCallStats) {
        this.activity = activity;
        this.layoutCallStats = layoutCallStats;
    }

    /** Shows the panel and follows the statistics reports of the app's core. */
    public void displayStats() {
        // Unsubscribing first keeps repeated calls from adding this listener twice.
        removeStats();
        core = KoinJavaComponent.<SipCoreConfigurator>get(SipCoreConfigurator.class).core;
        // With no core or no panel, the call ends with the panel hidden by removeStats and no
        // listener added.
        if (core == null || layoutCallStats == null) {
            return;
        }
        ((TextView) layoutCallStats.findViewById(R.id.txtAudioStats)).setText("");
        ((TextView) layoutCallStats.findViewById(R.id.txtVideoStats)).setText("");
        layoutCallStats.setVisibility(View.VISIBLE);
        core.addListener(this);
    }

    /** Hides the panel and stops following the reports. */
    public void removeStats() {
        if (core != null) {
            core.removeListener(this);
            core = null;
        }
        if (layoutCallStats != null) {
            layoutCallStats.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallStatsUpdated(Core core, Call call, CallStats stats) {
        // Any stream that is not video is written as audio.
        boolean video = stats.getType() == StreamType.Video;
        PayloadType codec = video ? call.getCurrentParams().getUsedVideoPayloadType()
                : call.getCurrentParams().getUsedAudioPayloadType();
        // Locale.US keeps a decimal point in every locale: a download of 32.46 kbit/s prints as
        // down 32.5 kbit/s, and a missing codec prints as -.
        String line = (video ? "Video: " : "Audio: ")
                + (codec != null ? codec.getMimeType() + "/" + codec.getClockRate() : "-")
                + String.format(java.util.Locale.US, "  down %.1f kbit/s  up %.1f kbit/s  loss %.1f %%  jitter %.0f ms",
                        stats.getDownloadBandwidth(), stats.getUploadBandwidth(),
                        stats.getReceiverLossRate(), stats.getJitterBufferSizeMs());
        // Reports for every call of the core write the same two lines, and the text view is
        // changed only on the UI thread.
        activity.runOnUiThread(() -> ((TextView) layoutCallStats.findViewById(
                video ? R.id.txtVideoStats : R.id.txtAudioStats)).setText(line));
    }
}
