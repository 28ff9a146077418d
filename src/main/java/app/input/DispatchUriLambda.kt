/*
 * Suspend block that registers a trigger URI with the owner's manager when run in a coroutine.
 */
package app.input

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class DispatchUriLambda(
    private val owner: MeasurementManager,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.manager.registerTrigger(uri)
    }
}
