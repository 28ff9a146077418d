/*
 * Holds the suspended state of DataStoreFlowCollector.emit; n records the resumed value, sets the
 * sign bit of labelFlags and calls emit again with a null value and itself.
 */
package app.sip;

// Continuation state for DataStoreFlowCollector.emit.
public final class GroupContinuation extends Q4.c_2 {
    public Object result;
    public int labelFlags;
    public final DataStoreFlowCollector owner;

    public GroupContinuation(DataStoreFlowCollector owner, O4.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
