/*
 * Immutable serializable pair of a camera id and a selection flag, with value equality over both
 * fields.
 */
package app.sip.config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Camera {

    public static final CameraCompanion Companion = new CameraCompanion();

    public final String id;

    public final boolean isSelected;

    /**
     * seenMask & 3 must equal 3, so both low bits must be set; a mask of 1 throws the
     * missing-field exception.
     */
    public Camera(int seenMask, String id, boolean isSelected) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CameraSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.isSelected = isSelected;
    }

    /**
     * Rejects a null id; isSelected needs no check because it is a primitive.
     */
    public Camera(String id, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Camera)) {
            return false;
        }
        Camera camera = (Camera) obj;
        if (!Intrinsics.areEqual(this.id, camera.id)) {
            return false;
        }
        return this.isSelected == camera.isSelected;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" hashes to 97, times 31 gives 3007, and adding 1231 for true gives 4238.
        return (this.id.hashCode() * 31) + Boolean.hashCode(this.isSelected);
    }

    @Override
    public final String toString() {
        return "Camera(id=" + this.id + ", isSelected=" + this.isSelected + ")";
    }
}
