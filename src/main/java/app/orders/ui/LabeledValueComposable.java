package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders cartRoute with the destinations map, active cart id, local cart id and dialog flag.
 */
public final class LabeledValueComposable implements Function2 {
    public final int changed;
    public final long activeCartId;
    public final String localCartId;
    public final Map navDestinations;
    public final boolean isDialogShown;

    public LabeledValueComposable(int changed, long activeCartId, String localCartId, Map navDestinations, boolean isDialogShown) {
        this.navDestinations = navDestinations;
        this.activeCartId = activeCartId;
        this.localCartId = localCartId;
        this.isDialogShown = isDialogShown;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // cartRoute takes the composer and the flags last. changed is forwarded with bit 0
        // set, so 2 becomes 3.
        CartScreenKt.cartRoute(this.navDestinations, this.activeCartId, this.localCartId, this.isDialogShown, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
