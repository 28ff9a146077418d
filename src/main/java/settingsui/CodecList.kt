/*
 * Lays out one card: a scrolling codec list built by LazySectionsBuilder from both lists and their
 * states, and a right-aligned row holding Close, then Save. Both buttons only call the given
 * lambdas, so the caller decides what saving and closing do.
 */
package settingsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.ui.ComposableLambdas
import app.devices.ui.LazySectionsBuilder

/**
 * The codec picker's card: the codec sections (LazySectionsBuilder: the audio list, then the video
 * list, each row a codec to switch on or off) and the Close and Save buttons.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CodecList(
    audioCodecs: List<*>,
    videoCodecs: List<*>,
    audioState: MutableState<*>,
    videoState: MutableState<*>,
    onSave: () -> Unit,
    onClose: () -> Unit
) {
    Surface(Modifier.padding(16.dp), shape = RoundedCornerShape(8.dp)) {
        Column(Modifier.padding(16.dp)) {
            // Weight with fill false lets the list shrink to its content or to the space that is
            // left, so a long list scrolls and the button row stays on screen.
            LazyColumn(
                Modifier.weight(1f, fill = false),
                content = LazySectionsBuilder(audioCodecs, videoCodecs, audioState, videoState) as LazyListScope.() -> Unit
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                // The labels are shared composable lambdas, run in the button's row scope with
                // change flags 0.
                Button(onClose) { ComposableLambdas.closeButtonLambda.invoke(this, currentComposer, 0) }
                Button(onSave) { ComposableLambdas.saveButtonLambda.invoke(this, currentComposer, 0) }
            }
        }
    }
}
