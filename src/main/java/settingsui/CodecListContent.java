/*
 * Adapts a Kotlin (Composer, Int) -> Unit that draws CodecList for the dialog. The Close button
 * gets onDismissRequest itself. Save gets a ListChangeNotifier, built on each run from the
 * modified flags, the change callbacks, onDismissRequest, both states and kind. The same two
 * MutableStates go to the list rows and to the Save notifier, which is how edits in the rows reach
 * Save.
 */
package settingsui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.devices.ui.ListChangeNotifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The codec picker dialog's body (CodecPickerDialog): the audio and video codec lists the dialog
 * edits, Close (onDismissRequest) and Save, which hands the edited lists on like dismissing does.
 */
public final class CodecListContent implements Function2 {
    public final List audioCodecs;
    public final List videoCodecs;
    public final boolean audioModified;
    public final Function1 onAudioCodecChange;
    public final boolean videoModified;
    public final Function1 onVideoCodecChange;
    public final Function0 onDismissRequest;
    public final MutableState audioState;
    public final MutableState videoState;
    public final int kind;

    public CodecListContent(List audioCodecs, List videoCodecs, boolean audioModified, Function1 onAudioCodecChange, boolean videoModified,
            Function1 onVideoCodecChange, Function0 onDismissRequest, MutableState audioState, MutableState videoState, int kind) {
        this.audioCodecs = audioCodecs;
        this.videoCodecs = videoCodecs;
        this.audioModified = audioModified;
        this.onAudioCodecChange = onAudioCodecChange;
        this.videoModified = videoModified;
        this.onVideoCodecChange = onVideoCodecChange;
        this.onDismissRequest = onDismissRequest;
        this.audioState = audioState;
        this.videoState = videoState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2, the caller reports that nothing changed; if the composer
        // is also skipping, the previous output is kept and nothing is rebuilt.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListChangeNotifier onSave = new ListChangeNotifier(this.audioModified, this.onAudioCodecChange, this.videoModified, this.onVideoCodecChange,
                    this.onDismissRequest, this.audioState, this.videoState, this.kind);
            // Change flags of 0 make CodecList compare its arguments itself rather than rely on
            // the caller's bits.
            CodecListKt.CodecList(this.audioCodecs, this.videoCodecs, this.audioState, this.videoState, onSave, this.onDismissRequest, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
