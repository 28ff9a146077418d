/*
 * Adapts a Kotlin one-argument function whose result depends on kind. The label kinds cast the
 * item and return one String field from it, so the item must have the type that its kind casts to.
 */
package settingsui;

import app.sip.config.AudioDevice2;
import app.sip.config.AvpfMode;
import app.sip.config.Camera;
import app.sip.config.VideoDefinition2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The selection dialogs' item labels: kind 0 an AVPF mode's name, kind 3 a resolution's name,
 * kind 4 a camera's id, kinds 5 and 6 an audio device's name. Kinds 1 and 2 are the codec picker's
 * callbacks for the list it doesn't edit, and do nothing.
 */
public final class EmptyValueCallback implements Function1 {
    public final int kind;

    public EmptyValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return ((AvpfMode) item).name();
            case 3:
                return ((VideoDefinition2) item).name;
            case 4:
                return ((Camera) item).id;
            case 5:
            case 6:
                return ((AudioDevice2) item).name;
            // Kinds 1 and 2, and any kind not listed, end here without touching the item, so it
            // may be anything, null included.
            default:
                return Unit.INSTANCE;
        }
    }
}
