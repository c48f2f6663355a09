/*
 * Keeps the map and a changed value so CheckoutCompleteScreen can be drawn again by invoking this
 * object with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapLambda2 implements Function2 {
    public final Map navDestinations;
    public final int changed;

    public MapLambda2(int changed, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only the stored value with the low bit set is used, so a stored 4 reaches
        // updateChangedFlags as 5; the invoke argument is dropped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CheckoutCompleteScreenKt.CheckoutCompleteScreen(this.navDestinations, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
