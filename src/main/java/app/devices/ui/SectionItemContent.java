/*
 * Renders one lazy-list row as an audio or video codec item and writes toggles back into shared
 * Compose state. Each call reads the codec at its index from items. It passes a callback that
 * copies the state's current list, replaces that index and stores the copy.
 */
package app.devices.ui;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.sip.config.AudioCodec;
import app.sip.config.VideoCodec;
import app.ui.settings.CallSettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the codec dialog's list: the audio (kind 0) or video (kind 1) codec at the row's
 * index. A toggled codec replaces the one at that index in the edited list the state holds.
 */
public final class SectionItemContent implements Function4 {
    public final List items;
    public final MutableState state;
    public final int kind;

    public SectionItemContent(List items, MutableState state, int kind) {
        this.items = items;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object flags) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Mask 6 holds whether the item scope changed. When the caller left those bits unset, the
        // composer is asked, and 4 means changed while 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        // The same is done for the index in mask 48, where 32 means changed and 16 means
        // unchanged.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Value 146 under mask 147 needs bits 2, 16 and 128 set and bit 1 clear, meaning scope and
        // index were both reported unchanged. When the composer is also skipping, the row's
        // previous output is kept.
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function1 onCheckedChange = codec -> {
            // Copying before setting gives the state a new list object, so the change is seen as a
            // new value. The index must exist in the state's list or set throws
            // IndexOutOfBoundsException, so items and the state's list must line up index by
            // index.
            List edited = new ArrayList((List) this.state.getValue());
            edited.set(index, codec);
            this.state.setValue(edited);
            return Unit.INSTANCE;
        };
        // Any kind other than 0 is treated as video.
        if (this.kind == 0) {
            CallSettingsScreens.AudioCodecItem((AudioCodec) this.items.get(index), onCheckedChange, composer, 0);
        } else {
            CallSettingsScreens.VideoCodecItem((VideoCodec) this.items.get(index), onCheckedChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
