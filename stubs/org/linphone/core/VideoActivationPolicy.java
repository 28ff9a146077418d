// Stands in for the Linphone SDK class org.linphone.core.VideoActivationPolicy (not the real SDK; written from the app's callers).
package org.linphone.core;

/** Whether calls start with video and whether a remote video offer is accepted without asking. */
public class VideoActivationPolicy {
    private boolean automaticallyInitiate;
    private boolean automaticallyAccept;

    VideoActivationPolicy() {
    }

    public boolean getAutomaticallyInitiate() {
        return automaticallyInitiate;
    }

    public void setAutomaticallyInitiate(boolean enable) {
        automaticallyInitiate = enable;
    }

    public boolean getAutomaticallyAccept() {
        return automaticallyAccept;
    }

    public void setAutomaticallyAccept(boolean enable) {
        automaticallyAccept = enable;
    }

    VideoActivationPolicy copy() {
        VideoActivationPolicy copy = new VideoActivationPolicy();
        copy.automaticallyInitiate = automaticallyInitiate;
        copy.automaticallyAccept = automaticallyAccept;
        return copy;
    }
}
