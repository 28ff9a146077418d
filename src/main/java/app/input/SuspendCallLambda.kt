/*
 * Suspend block that calls deleteAll on the owner's manager and returns its result.
 */
package app.input

import kotlinx.coroutines.CoroutineScope

internal class SuspendCallLambda(
    private val owner: MeasurementManager,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.manager.deleteAll()
    }
}
