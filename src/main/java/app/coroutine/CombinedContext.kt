/*
 * Immutable coroutine context stored as a left-leaning chain: each node holds one element plus the
 * context to its left, ending in a plain element. Lookup, removal and folding all walk from the
 * newest element toward that tail, and equality compares chain length first, then membership of
 * every element.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Counts elements in the other chain, starting at 2 because the innermost node holds an
        // element on each side.
        var count = 2
        var cur: CombinedContext = other
        while (true) {
            val next = cur.left
            if (next !is CombinedContext) break
            cur = next
            count += 1
        }
        var len: Int = 2
        cur = this
        var next = cur.left
        while (next is CombinedContext) {
            cur = next
            len += 1
            next = cur.left
        }
        if (len != count) return false
        // With equal sizes, each element here must be found under its key in the other context for
        // the two to be equal.
        cur = this
        while (true) {
            val element = cur.element
            if (other[element.key] != element) {
                return false
            }
            next = cur.left
            if (next !is CombinedContext) break
            cur = next
        }
        // The loop leaves next as the chain's tail, which is a lone element and is checked
        // separately.
        val last = next as Element
        return other[last.key] == last
    }

    /**
     * Folds the left side first, so elements are visited oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Checks this node's element, then moves left until it reaches the tail element and asks it
     * directly.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next.get(key)
            cur = next
        }
    }

    /**
     * If this node's element matches, dropping it leaves just the left side; otherwise the key is
     * removed further left.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        // An unchanged left returns this same node, and a left that became empty collapses the
        // node to its lone element.
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
