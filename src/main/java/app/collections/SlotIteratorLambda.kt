/*
 * Walks a table's control words one 8-byte group at a time and lazily yields every slot value
 * whose control byte marks it occupied. Slot index is group number times eight plus the byte
 * position, so control word i covers slots i*8 to i*8+7.
 */
package app.collections

import app.containers.OpenSlotsSet
import kotlin.sequences.SequenceScope

internal class SlotIteratorLambda(
    private val owner: SlotOwner,
) : suspend (SequenceScope<Any?>) -> Unit {
    override suspend fun invoke(
        scope: SequenceScope<Any?>,
    ) {
        val set: OpenSlotsSet<*> = owner.table
        val controlArr: LongArray = set.masks
        val dataArr: Array<out Any?> = set.slots
        // The final control word is never scanned, and a table with fewer than two words yields
        // nothing.
        val lastIndex: Int = controlArr.size - 2
        if (lastIndex < 0) {
            return
        }
        control@ for (i: Int in 0..lastIndex) {
            var occupiedMask: Long = controlArr[i]
            // A group whose control bytes are all empty/deleted has nothing to yield
            if ((occupiedMask.inv() shl 7 and occupiedMask and -0x7f7f7f7f7f7f7f80L) == -0x7f7f7f7f7f7f7f80L) {
                continue@control
            }
            val slotRange: Int
            var slotCount: Int = 8
            // Only seven slots are read from the last scanned group; with three words, groups 0
            // and 1 are read, giving slots 0 to 14.
            if (i == lastIndex) {
                slotCount = 7
            }
            slotRange = i shl 3
            for (j: Int in 0..<slotCount) {
                // A low byte below 128 has its high bit clear, which marks a full slot; the shift
                // by 8 then brings the next slot's byte down.
                if ((occupiedMask and 255).toInt() < 128) {
                    scope.yield(dataArr[slotRange + j])
                }
                occupiedMask = occupiedMask shr 8
            }
            if (i == lastIndex) {
                return
            }
        }
    }
}
