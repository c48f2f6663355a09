/*
 * Stores the rating value, change callback and flag word of one RatingBarKt.RatingBar call. It
 * runs that call again, with the composer handed to invoke, whenever the composition repeats it.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarLambda implements Function2 {
    public final float rating;
    public final Function1 onRatingChange;
    /**
     * Private, unlike the other two fields, and read only inside invoke.
     */
    private final int changed;

    public RatingBarLambda(float rating, Function1 onRatingChange, int changed) {
        this.rating = rating;
        this.onRatingChange = onRatingChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. updateChangedFlags receives the captured flags with the force bit set.
        RatingBarKt.RatingBar(this.rating, this.onRatingChange, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
