/*
 * Wraps one shared flow, created with arguments 0 and 16 and the DROP_OLDEST overflow policy, and
 * offers a suspending emit and a non-suspending try-emit on it.
 */
package app.flow;

import mf.BufferOverflow;

import ne.Unit;

import nf.SharedFlow;
import nf.SharedFlowFactory;

public final class FlowBuffer {
    public final SharedFlow buffer = SharedFlowFactory.create(
            0,
            16,
            BufferOverflow.DROP_OLDEST
    );

    public Object emitValue(FlowCollector flow, te.ContinuationImpl2 continuation) {
        Object result = buffer.emit(flow, continuation);

        // The suspension marker is passed through unchanged so the calling coroutine suspends; any
        // other outcome of emit is reported to the caller as Unit.
        if (result == se.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public void tryEmit(FlowCollector flow) {
        buffer.tryEmit(flow);
    }
}
