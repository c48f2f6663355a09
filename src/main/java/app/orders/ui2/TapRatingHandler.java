/*
 * Pointer input handler that runs drag detection on the given scope and feeds each drag change to
 * a DragDeltaHandler holding the shared rating state. The start, end and cancel callbacks do
 * nothing and return Unit.
 */
package app.orders.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import kotlin.Unit;

public final class TapRatingHandler implements PointerInputEventHandler {
    public final MutableState<Float> ratingState;

    public TapRatingHandler(MutableState<Float> ratingState) {
        this.ratingState = ratingState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
        // A fresh DragDeltaHandler is created each time the handler runs. It shares only
        // ratingState with earlier ones.
        Object result = DragGestureDetectorKt.detectDragGestures(pointerScope, offset -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, new DragDeltaHandler(this.ratingState), continuation);
        // COROUTINE_SUSPENDED is passed back as is so the caller can resume. A finished detector
        // becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
