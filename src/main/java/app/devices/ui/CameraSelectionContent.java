/*
 * Supplies the body of three small composable slots, chosen by the variant given at construction:
 * a button label naming the selected camera, a settings top bar, and a button label naming the
 * preferred video resolution. The untyped wrapper field holds a different thing per variant: a
 * camera list for 0, a no-argument callback for 1, and a video definition for any other value.
 * Each branch of invoke casts it to that type, so a wrapper of the wrong kind fails with a
 * ClassCastException on first draw.
 */
package app.devices.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.ui.settings.ComposeCalls;
import app.sip.config.Camera;
import app.sip.config.VideoDefinition2;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CameraSelectionContent implements Function3 {

    public final Object wrapper;

    /**
     * The variant comes first and the payload second; LazyListBuilder builds variant 1 with its
     * top-bar action as the payload.
     */
    public CameraSelectionContent(int i, Object wrapper) {
        this.variant = i;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope buttonScope;
        Composer composer;
        int flags;
        switch (variant) {
            case 0: {
                buttonScope = (RowScope) p1;
                composer = (Composer) p2;
                flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The body runs unless the masked change flags equal 16 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the text already emitted, so the
                // camera lookup below runs only when the slot is actually redrawn.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List cameras = (List) wrapper;
                    Iterator it = ((Iterable) cameras).iterator();
                    Object next = null;
                    // Linear scan that stops at the first camera whose isSelected is true;
                    // unselected cameras are passed over by continue, and an exhausted iterator
                    // leaves next null. For cameras [A unselected, B selected, C selected] the
                    // result is B.
                    while (true) {
                        if (it.hasNext()) {
                            Object p = it.next();
                            if (!((Camera) p).isSelected) continue;
                            next = p;
                            break;
                        }
                        break;
                    }
                    Camera camera = (Camera) next; // first selected camera, or null
                    // The label shows the camera id, not a display name; a missing selection and a
                    // null id both give "Select Camera: None".
                    String name = camera != null ? camera.id : null;
                    if (name == null) {
                        name = "None";
                    }
                    ComposeCalls.Text("Select Camera: ".concat(name),
                            null, 0L, 0L, null,
                            null, null, 0L, null,
                            null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                composer = (Composer) p2;
                flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the callback is passed on; the top bar decides when to call it.
                    CallSettingsScreens.SettingsTopBar(
                            (Function0) wrapper, composer, 0
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                buttonScope = (RowScope) p1;
                composer = (Composer) p2;
                flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VideoDefinition2 definition = (VideoDefinition2) wrapper;

                    String definitionName = definition.name;
                    // A null definition name falls back to "None"; a null definition itself would
                    // already throw on the field read above.
                    if (definitionName == null) {
                        definitionName = "None";
                    }
                    String resolutionText = "Preferred Video Resolution: " + definitionName;

                    ComposeCalls.Text(
                            resolutionText, null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int variant;

}
