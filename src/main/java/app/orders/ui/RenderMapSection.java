/*
 * Captures the arguments of the cart content composable: the view state, local cart id, dialog
 * flag, navigation destination map and event callback. Calling it with a composer renders that
 * content again.
 */
package app.orders.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.orders.data.CartViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class RenderMapSection implements Function2 {
    public final CartViewState viewState;
    public final String localCartId;
    public final boolean isDialogShown;
    public final Map navDestinations;
    public final Function1 onEvent;
    public final int changed;

    public RenderMapSection(CartViewState viewState, String localCartId, boolean isDialogShown, Map navDestinations, Function1 onEvent, int changed) {
        this.viewState = viewState;
        this.localCartId = localCartId;
        this.isDialogShown = isDialogShown;
        this.navDestinations = navDestinations;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only the flags stored at construction matter. Bit 0 is forced on, so a stored 0 yields 1
        // and a stored 3 stays 3. The second argument of invoke is unboxed and discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartScreenKt.cartContent(this.viewState, this.localCartId, this.isDialogShown, this.navDestinations, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
