/*
 * Immutable display settings made of a nullable filter, a default filter and an enabled flag,
 * serialized by VideoDisplaySerializer. Decoding builds it through the seen-fields constructor,
 * which needs all three elements present even when filter is null.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class VideoDisplay {

    public static final VideoDisplayCompanion Companion = new VideoDisplayCompanion();
    public final String defaultFilter;
    public final String filter;
    public final boolean isDisplayEnabled;


    /**
     * Bits 1, 2 and 4 mark filter, default_filter and is_display_enabled. Example: seenFields 5
     * lacks default_filter and throws.
     */
    public VideoDisplay(int seenFields, String filter, String defaultFilter, boolean isDisplayEnabled) {
        // all three serialized fields are required
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, VideoDisplaySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.filter = filter;
        this.defaultFilter = defaultFilter;
        this.isDisplayEnabled = isDisplayEnabled;
    }

    /**
     * No null checks are made. filter may be null, but hashCode dereferences defaultFilter, so it
     * needs a value.
     */
    public VideoDisplay(String filter, String defaultFilter, boolean isDisplayEnabled) {
        this.filter = filter;
        this.defaultFilter = defaultFilter;
        this.isDisplayEnabled = isDisplayEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDisplay)) {
            return false;
        }
        VideoDisplay videoDisplay = (VideoDisplay) obj;
        if (!Intrinsics.areEqual(this.filter, videoDisplay.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultFilter, videoDisplay.defaultFilter)) {
            return false;
        }
        return this.isDisplayEnabled == videoDisplay.isDisplayEnabled;
    }

    /**
     * A null filter contributes 0; filter, defaultFilter and the flag are folded with multiplier
     * 31.
     */
    public int hashCode() {
        String filter = this.filter;
        return Boolean.hashCode(this.isDisplayEnabled) + ((filter == null ? 0 : filter.hashCode()) * 31 + this.defaultFilter.hashCode()) * 31;
    }

    public String toString() {
        return "VideoDisplay(filter=" + this.filter + ", defaultFilter=" + this.defaultFilter + ", isDisplayEnabled=" + this.isDisplayEnabled + ")";
    }
}
