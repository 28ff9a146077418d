/*
 * Unchecked exception carrying the VideoCodecInfo that was required. Its message is "Missing "
 * followed by that object's text, so a null feature gives "Missing null".
 */
package app.sip.core;

import app.model.VideoCodecInfo;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final VideoCodecInfo feature;

    public MissingFeatureException(VideoCodecInfo feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
