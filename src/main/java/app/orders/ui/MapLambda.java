/*
 * Keeps the map and a changed value so ServiceUserRatingDialog can be drawn again by invoking this
 * object with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapLambda implements Function2 {
    public final Map navDestinations;
    public final int changed;

    public MapLambda(int changed, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument given to invoke is ignored; only the stored value ORed with 1, such
        // as 2 becoming 3, is passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ServiceUserRatingDialogKt.ServiceUserRatingDialog(this.navDestinations, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
