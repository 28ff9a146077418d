/*
 * Turns Linphone call statistics into JSON objects. buildCommonStats makes the shared figures, and
 * mergeInto can fold one object into another to make a single report.
 */
package stats;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.core.CallStats;
import org.linphone.core.StreamType;

/**
 * Call statistics for the STATS_LOG lines of MainCoreListener.onCallStatsUpdated. lastLogTimes
 * keeps, per stream type, when a report was last logged, so each type is logged at most once a
 * minute.
 */
public final class StatsCollector {
    public final LinkedHashMap<StreamType, Long> lastLogTimes = new LinkedHashMap<>();

    /** Copies every field of src into dst, replacing fields of the same name. */
    public static void mergeInto(JSONObject dst, JSONObject src) throws JSONException {
        Iterator<String> keys = src.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values are put as they are, so a nested object ends up shared by both objects rather
            // than copied. A key already in dst takes src's value.
            dst.put(key, src.get(key));
        }
    }

    /** The figures every stream reports: loss both ways, jitter buffer and round trip. */
    public static JSONObject buildCommonStats(CallStats stats) throws JSONException {
        JSONObject json = new JSONObject();
        // Each figure is stored as text with its unit, so a loss rate of 2.5 becomes "2.5 %".
        // These values cannot be read back as numbers.
        json.put("Receiver Loss Rate", stats.getReceiverLossRate() + " %");
        json.put("Sender Loss Rate", stats.getSenderLossRate() + " %");
        json.put("Jitter Buffer Size", stats.getJitterBufferSizeMs() + " ms");
        json.put("Round Trip Delay", stats.getRoundTripDelay() + " s");
        return json;
    }
}
