/*
 * Handles one press from the tap gesture detector by writing the press's x coordinate into a
 * shared rating state. The detector calls invoke with the gesture scope, the pressed Offset and a
 * continuation. invoke builds a fresh copy that holds the packed offset and runs its body straight
 * away, so the instance RatingPointerHandler creates with a null continuation serves only as a
 * template. The body has no suspension points.
 */
package app.orders.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.geometry.Offset;
import kotlin.ResultKt;
import androidx.compose.foundation.gestures.PressGestureScope;

import kotlin.Unit;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.presentation.components.RatingBarKt$RatingBar$3$2$1$1", f = "RatingBar.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DragValueCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long pressOffset;
    public final MutableState<Float> $ratingState;

    public DragValueCoroutine(MutableState<Float> ratingState, Continuation<? super DragValueCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.$ratingState = ratingState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object offsetObject, Object continuationObject) {
        PressGestureScope scope = (PressGestureScope) scopeObject;
        // getPackedValue gives both coordinates in one long, kept as is in pressOffset.
        long offset = ((Offset) offsetObject).getPackedValue();
        Continuation continuation = (Continuation) continuationObject;
        // A new instance per press keeps one press's offset out of another.
        DragValueCoroutine copy = new DragValueCoroutine(this.$ratingState, continuation);
        copy.pressOffset = offset;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long offset = this.pressOffset;
        // throwOnFailure rethrows a failed result before the state is touched.
        ResultKt.throwOnFailure(result);
        // The x coordinate is stored in the upper 32 bits of the packed offset
        this.$ratingState.setValue(new Float(Float.intBitsToFloat((int) (offset >> 32))));
        return Unit.INSTANCE;
    }
}
