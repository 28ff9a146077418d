/*
 * Immutable video definition made of a name, a width, a height and an undefined flag, serialized
 * by VideoDefinitionSerializer. SipConfiguration uses it for the preferred resolution and for the
 * entries of its resolution list. Decoding goes through the seen-fields constructor, which
 * requires all four elements, while direct construction requires a non-null name.
 */
package app.sip.config;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class VideoDefinition2 {

    public static final VideoDefinitionCompanion Companion = new VideoDefinitionCompanion();
    public final int height;
    public final boolean isUndefined;
    public final String name;
    public final int width;

    public VideoDefinition2(int width, int height, String name, boolean isUndefined) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.width = width;
        this.height = height;
        this.isUndefined = isUndefined;
    }

    /**
     * Bits follow serial element order: 1 name, 2 width, 4 height, 8 is_undefined. This differs
     * from the parameter order after seenFields. Example: input lacking height gives seenFields
     * 11, and 11 & 15 = 11, not 15, so construction throws.
     */
    public VideoDefinition2(int seenFields, int width, int height, String name, boolean isUndefined) {
        // all four serialized fields are required
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, VideoDefinitionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.width = width;
        this.height = height;
        this.isUndefined = isUndefined;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDefinition2)) {
            return false;
        }
        VideoDefinition2 videoDefinition = (VideoDefinition2) obj;
        if (!Intrinsics.areEqual(this.name, videoDefinition.name)) {
            return false;
        }
        if (this.width != videoDefinition.width) {
            return false;
        }
        if (this.height != videoDefinition.height) {
            return false;
        }
        return this.isUndefined == videoDefinition.isUndefined;
    }

    /**
     * Hashes name first, then width, height and the flag, the same four fields equals compares.
     */
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = (result + Integer.hashCode(this.width)) * 31;
        result = (result + Integer.hashCode(this.height)) * 31;
        return Boolean.hashCode(this.isUndefined) + result;
    }

    public final String toString() {
        return "VideoDefinition(name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", isUndefined=" + this.isUndefined + ")";
    }
}
