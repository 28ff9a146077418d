/*
 * A completion or cancellation handler attached to a JobSupport. When it is the only handler, the
 * node itself is the job's state. It reports itself as active and without a list, so the job still
 * counts as incomplete. dispose detaches the node with compare-and-set loops. If the job's state
 * is this node, it is swapped for EMPTY_ACTIVE. If the job keeps its handlers in a list, the node
 * is unlinked. Otherwise nothing is changed.
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed

internal abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete {
    /**
     * Must be assigned before dispose or toString runs; reading it earlier throws.
     */
    lateinit var job: JobSupport

    abstract val onCancelling: Boolean

    final override val isActive: Boolean get() = true

    final override val list: NodeList? get() = null

    /**
     * Defaults to the owning job; subclasses may report a different parent.
     */
    open val parent: Job get() = job

    final override fun dispose() {
        val jobSupport = job
        while (true) {
            val stateUpdater = JobSupport.stateUpdater
            val state = stateUpdater.get(jobSupport)
            if (state !is JobNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.nextUpdater
                        val next = nextUpdater.get(this)
                        // A Removed marker in next means the node is already logically removed.
                        if (next is Removed) return
                        // A node whose next points to itself is not linked into any list.
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.removedRefUpdater
                        // The Removed wrapper for the successor is cached on that node and created
                        // at most once.
                        var removed = removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedRefUpdater.set(nextNode, removed)
                        }
                        do {
                            // Swapping next for the Removed marker is the logical removal;
                            // correctPrev then repairs the back links.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // The state is a different single node, so this node is not attached and there is
            // nothing to remove.
            if (state !== this) break
            // This node is the job's whole state: reset it to the empty active state
            do {
                // If the state changes between the read and the swap, the outer loop inspects the
                // new state again.
                if (stateUpdater.compareAndSet(jobSupport, state, EMPTY_ACTIVE)) return
            } while (stateUpdater.get(jobSupport) === state)
        }
    }

    abstract fun invoke(cause: Throwable?)

    final override fun toString() = "${javaClass.simpleName}@$hexAddress[job@${job.hexAddress}]"
}
