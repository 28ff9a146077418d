// Stands in for the Linphone SDK class org.linphone.core.CallParams (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * Media settings of a call: the ones asked for (Core.createCallParams, then invite/accept/update) and, once the
 * call runs, the negotiated ones (Call.getCurrentParams) with the codecs and video sizes in use.
 */
public class CallParams {
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private MediaDirection audioDirection = MediaDirection.SendRecv;
    private MediaDirection videoDirection = MediaDirection.SendRecv;
    private boolean avpfEnabled;
    private int privacy;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private boolean lowBandwidthEnabled;
    private int audioBandwidthLimit;
    private AudioDevice inputAudioDevice;
    private AudioDevice outputAudioDevice;
    private String recordFile;
    PayloadType usedAudioPayloadType;
    PayloadType usedVideoPayloadType;
    VideoDefinition sentVideoDefinition;
    VideoDefinition receivedVideoDefinition;
    float sentFramerate;
    float receivedFramerate;

    CallParams() {
    }

    CallParams copy() {
        CallParams copy = new CallParams();
        copy.audioEnabled = audioEnabled;
        copy.videoEnabled = videoEnabled;
        copy.audioDirection = audioDirection;
        copy.videoDirection = videoDirection;
        copy.avpfEnabled = avpfEnabled;
        copy.privacy = privacy;
        copy.mediaEncryption = mediaEncryption;
        copy.lowBandwidthEnabled = lowBandwidthEnabled;
        copy.audioBandwidthLimit = audioBandwidthLimit;
        copy.inputAudioDevice = inputAudioDevice;
        copy.outputAudioDevice = outputAudioDevice;
        copy.recordFile = recordFile;
        copy.usedAudioPayloadType = usedAudioPayloadType;
        copy.usedVideoPayloadType = usedVideoPayloadType;
        copy.sentVideoDefinition = sentVideoDefinition;
        copy.receivedVideoDefinition = receivedVideoDefinition;
        copy.sentFramerate = sentFramerate;
        copy.receivedFramerate = receivedFramerate;
        return copy;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean enable) {
        videoEnabled = enable;
    }

    public MediaDirection getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(MediaDirection direction) {
        videoDirection = direction;
    }

    public boolean isAvpfEnabled() {
        return avpfEnabled;
    }

    void setAvpfEnabled(boolean enable) {
        avpfEnabled = enable;
    }

    /** A bit mask of privacy options; 0 is the default. */
    public int getPrivacy() {
        // With no setPrivacy here, this is always 0, unlike the SDK's CallParams, which has
        // setPrivacy.
        return privacy;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        mediaEncryption = encryption;
    }

    public boolean isLowBandwidthEnabled() {
        return lowBandwidthEnabled;
    }

    public void setLowBandwidthEnabled(boolean enable) {
        lowBandwidthEnabled = enable;
    }

    /** kbit/s; 0 means no limit. */
    public void setAudioBandwidthLimit(int bandwidth) {
        audioBandwidthLimit = bandwidth;
    }

    public AudioDevice getInputAudioDevice() {
        return inputAudioDevice;
    }

    public void setInputAudioDevice(AudioDevice device) {
        inputAudioDevice = device;
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    public void setOutputAudioDevice(AudioDevice device) {
        outputAudioDevice = device;
    }

    public String getRecordFile() {
        // There is no setRecordFile here, so this is always null, whereas the SDK's CallParams
        // lets the app choose the file a call is recorded to.
        return recordFile;
    }

    /** The audio codec in use, in a call's current params; null otherwise. */
    public PayloadType getUsedAudioPayloadType() {
        return usedAudioPayloadType;
    }

    /** The video codec in use, in a call's current params with video; null otherwise. */
    public PayloadType getUsedVideoPayloadType() {
        return usedVideoPayloadType;
    }

    public VideoDefinition getSentVideoDefinition() {
        return sentVideoDefinition;
    }

    public VideoDefinition getReceivedVideoDefinition() {
        return receivedVideoDefinition;
    }

    public float getSentFramerate() {
        return sentFramerate;
    }

    public float getReceivedFramerate() {
        return receivedFramerate;
    }
}
