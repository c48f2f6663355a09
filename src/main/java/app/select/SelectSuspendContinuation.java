/*
 * Continuation frame for suspending in doSelectSuspend. On resume it saves the result, flags label
 * and re-enters doSelectSuspend on the held implementation.
 */
package app.select;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = {453, 456}, m = "doSelectSuspend")
public final class SelectSuspendContinuation extends Continuation {
    public final SelectImplementation<Object> impl;
    public SelectImplementation savedSelect;
    public Object result;
    public int label;

    public SelectSuspendContinuation(SelectImplementation<Object> selectImplementation, Continuation continuation) {
        super(continuation);
        impl = selectImplementation;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Sets the highest bit of label while keeping its lower bits; doSelectSuspend receives
        // this frame and can read both label and result.
        label |= 0x80000000;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SelectImplementation.stateUpdater;
        return impl.doSelectSuspend(this);
    }
}
