/*
 * Pointer input handler that runs tap detection on the given scope. A DragValueCoroutine is the
 * press callback, so each press writes its x position into the shared rating state. The
 * double-tap, long-press and tap callbacks are left null.
 */
package app.orders.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.Unit;

public final class RatingPointerHandler implements PointerInputEventHandler {
    public final MutableState<Float> ratingState;

    public RatingPointerHandler(MutableState<Float> ratingState) {
        this.ratingState = ratingState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
        // The DragValueCoroutine built here with a null continuation is only a template; each
        // press makes its own copy bound to the detector's continuation.
        Object result = TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, new DragValueCoroutine(this.ratingState, null), null, continuation);
        // COROUTINE_SUSPENDED goes back unchanged so the caller can resume later. Any finished
        // result is reported as Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
