/*
 * Holds the resumable state of a suspending CodedReader.process call; when resumed, it stores the
 * incoming result and re-enters process with itself.
 */
package app.platform;

public final class SuspendContinuation extends te.ContinuationImpl2 {
    public CodedReader collector;
    public Object result;
    public mf.BufferSlot slot;
    public final CodedReader owner;
    public int label;

    public SuspendContinuation(CodedReader owner, te.ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged, which tells process that
        // this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
