package app.orders.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pointer.PointerScope;
import app.scrolling.TapGestureDetector;

import kotlin.Unit;

/**
 * Pointer handler that passes gestures found by TapGestureDetector to a fresh DragValueCoroutine
 * on ratingState, one per invoke.
 */
public final class RatingPointerHandler implements PointerInputEventHandler {
    public final MutableState<Float> ratingState;

    public RatingPointerHandler(MutableState<Float> ratingState) {
        this.ratingState = ratingState;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation<? super Unit> continuation) {
        Object result = TapGestureDetector.detect(pointerScope, null, new DragValueCoroutine(this.ratingState, null), null, continuation, 11);
        // COROUTINE_SUSPENDED goes back unchanged so the caller can resume later. Any finished
        // result is reported as Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
