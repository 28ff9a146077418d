/*
 * Suspend block that registers a measurement source for a URI and input event with the owner's
 * manager when run in a coroutine scope.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

internal class DispatchInputEventLambda(
    private val owner: MeasurementManager,
    private val uri: Uri?,
    private val inputEvent: InputEvent?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.manager.registerSource(uri, inputEvent)
    }
}
