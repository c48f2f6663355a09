package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs RatingBar with the captured rating and change callback.
 */
public final class RatingBarLambda implements Function2 {
    public final float rating;
    public final Function1 onRatingChange;

    public RatingBarLambda(float rating, Function1 onRatingChange, int changed) {
        this.rating = rating;
        this.onRatingChange = onRatingChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. updateChangedFlags always receives 3505 here.
        RatingBarKt.RatingBar(this.rating, this.onRatingChange, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(3505));
        return Unit.INSTANCE;
    }
}
