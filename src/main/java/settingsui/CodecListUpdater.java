/*
 * Adapts a Kotlin (List) -> Unit: invoke passes the received codecs unchanged to onCodecsChanged
 * and returns Unit, so kind only tags which list the result belongs to.
 */
package settingsui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The codec picker's result for the audio (kind 0) or video (kind 1) codecs, passed on. */
public final class CodecListUpdater implements Function1 {
    public final int kind;
    public final Function1 onCodecsChanged;

    public CodecListUpdater(int kind, Function1 onCodecsChanged) {
        this.kind = kind;
        this.onCodecsChanged = onCodecsChanged;
    }

    @Override
    public final Object invoke(Object codecs) {
        this.onCodecsChanged.invoke(codecs);
        return Unit.INSTANCE;
    }
}
