/*
 * When called with a composer, renders the empty-cart content for the captured cart view state and
 * event callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.CartViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class RenderListSection implements Function2 {
    public final CartViewState viewState;
    public final Function1 onEvent;

    public RenderListSection(CartViewState viewState, Function1 onEvent, int flags) {
        this.viewState = viewState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Uses the Compose runtime's changed-flags update on the constant 1, so the caller's
        // changed value never affects what the content receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.emptyCartContent(this.viewState, this.onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
