/*
 * Runs showRatingRequest again with the MutableState captured at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class StateSectionContent implements Function2 {
    public final MutableState $ratingRequested;

    public StateSectionContent(int i, MutableState ratingRequested) {
        this.$ratingRequested = ratingRequested;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The flags are always updateChangedFlags(7), a fixed value; neither the constructor's int
        // argument nor the Composer call's second argument is forwarded.
        OrderDetailsKt.showRatingRequest(this.$ratingRequested, c, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
