// Stands in for the Linphone SDK class org.linphone.core.PayloadType (not the real SDK; written from the app's callers).
package org.linphone.core;

/** An audio or video codec of the core, which the app can enable or disable. */
public class PayloadType {
    private final String mimeType;
    private final int clockRate;
    private final int channels;
    private final int type;
    private boolean enabled;
    private int normalBitrate;
    private final int number;

    PayloadType(String mimeType, int clockRate, int channels, int type, boolean enabled, int normalBitrate) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
        this.channels = channels;
        this.type = type;
        this.enabled = enabled;
        this.normalBitrate = normalBitrate;
        this.number = number(mimeType, clockRate);
    }

    /** The RTP payload number: the static one of PCMU, PCMA, G722, else a dynamic one from 96. */
    private static int number(String mimeType, int clockRate) {
        switch (mimeType) {
            case "PCMU":
                return 0;
            case "PCMA":
                return 8;
            case "G722":
                return 9;
            default:
                // Dynamic numbers here come from a hash of name and clock rate, so two codecs can
                // get the same number; the Linphone SDK takes them from its RTP profile.
                return 96 + Math.abs((mimeType + clockRate).hashCode() % 31);
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getClockRate() {
        return clockRate;
    }

    public int getChannels() {
        return channels;
    }

    /** 0 for audio, 2 for video (the mediastreamer payload type kinds). */
    public int getType() {
        return type;
    }

    public boolean enabled() {
        return enabled;
    }

    public int enable(boolean enable) {
        enabled = enable;
        return 0;
    }

    public boolean isUsable() {
        // Always true in this stub; the Linphone SDK answers false when the codec's bitrate does
        // not fit the bandwidth limits.
        return true;
    }

    public boolean isVbr() {
        return type == 2 || mimeType.equalsIgnoreCase("opus");
    }

    public int getNormalBitrate() {
        return normalBitrate;
    }

    public void setNormalBitrate(int bitrate) {
        normalBitrate = bitrate;
    }

    public int getNumber() {
        return number;
    }

    /** The format parameters it is received with, e.g. "useinbandfec=1" for opus; null when none. */
    public String getRecvFmtp() {
        switch (mimeType) {
            case "opus":
                return "useinbandfec=1";
            case "H264":
                return "profile-level-id=42801F;packetization-mode=1";
            default:
                return null;
        }
    }

    /** The format parameters it is sent with: the same as received here. */
    public String getSendFmtp() {
        return getRecvFmtp();
    }

    /** The encoder's name, e.g. "libopus". */
    public String getEncoderDescription() {
        return "stand-in " + mimeType + " encoder";
    }

    public String getDescription() {
        return mimeType + "/" + clockRate + (channels > 1 ? "/" + channels : "");
    }
}
