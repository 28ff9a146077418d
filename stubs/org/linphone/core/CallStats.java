// Stands in for the Linphone SDK class org.linphone.core.CallStats (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * Statistics of one stream of a running call. The stand-in has no RTP: it reports the nominal bitrate of the
 * stream's codec both ways and no loss.
 */
public class CallStats {
    private final StreamType type;
    private final float bandwidthKbits;

    CallStats(StreamType type, float bandwidthKbits) {
        this.type = type;
        this.bandwidthKbits = bandwidthKbits;
    }

    public StreamType getType() {
        return type;
    }

    /** kbit/s. */
    public float getDownloadBandwidth() {
        return bandwidthKbits;
    }

    /** kbit/s. */
    public float getUploadBandwidth() {
        return bandwidthKbits;
    }

    /**
     * This and the getters below return fixed values (RTCP 1 kbit/s, 60 ms jitter buffer, 0.02 s
     * round trip), where the SDK reports measured ones.
     */
    public float getRtcpDownloadBandwidth() {
        return 1.0f;
    }

    public float getRtcpUploadBandwidth() {
        return 1.0f;
    }

    /** Percent of the received packets lost. */
    public float getReceiverLossRate() {
        return 0f;
    }

    /** Percent of the sent packets the remote party reports lost. */
    public float getSenderLossRate() {
        return 0f;
    }

    /** ms. */
    public float getJitterBufferSizeMs() {
        return 60f;
    }

    /** s. */
    public float getRoundTripDelay() {
        return 0.02f;
    }
}
