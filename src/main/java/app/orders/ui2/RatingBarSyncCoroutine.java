/*
 * Coroutine body that turns the shared rating state into a star count and reports it through
 * onRatingChange. create makes a fresh copy bound to a new continuation, and invoke runs that copy
 * at once. The body has no suspension points, so it finishes in one call. The callback fires only
 * when the clamped result is at least 1 and differs from the current rating.
 */
package app.orders.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.presentation.components.RatingBarKt$RatingBar$1$1", f = "RatingBar.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RatingBarSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $currentRating;
    public final Function1<Float, Unit> $onRatingChange;
    public final MutableState<Float> $ratingState;

    public RatingBarSyncCoroutine(MutableState ratingState, float currentRating, Function1 onRatingChange, Continuation continuation) {
        super(2, continuation);
        this.$ratingState = ratingState;
        this.$currentRating = currentRating;
        this.$onRatingChange = onRatingChange;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same state, rating and callback.
        return (Continuation) new RatingBarSyncCoroutine(this.$ratingState, this.$currentRating, this.$onRatingChange, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationObject) {
        return ((RatingBarSyncCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuationObject)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Fraction of the bar mapped to 0..5 stars
        Number number = new Float(RangesKt.coerceIn(((Number) this.$ratingState.getValue()).floatValue() * 5, 0.0f, 5.0f));
        float floatValue = number.floatValue();
        // Examples: 0.5 is dropped because it is below 1. 3.5 with a current rating of 3.5 is
        // dropped as a repeat, while 3.5 with a current rating of 2.0 is kept. A NaN also fails
        // the >= test and is dropped.
        if (!(floatValue >= 1.0f) || floatValue == this.$currentRating) {
            number = null;
        }
        if (number != null) {
            // The callback receives the clamped star value, not the raw state.
            this.$onRatingChange.invoke(new Float(number.floatValue()));
        }
        return Unit.INSTANCE;
    }
}
