/*
 * When called with a composer, renders the checkout bar for the captured cart view state, event
 * callback and done callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.CartViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class RenderSection implements Function2 {
    public final CartViewState viewState;
    public final Function1 onEvent;
    public final Function0 onDone;

    public RenderSection(CartViewState viewState, Function1 onEvent, Function0 onDone, int flags) {
        this.viewState = viewState;
        this.onEvent = onEvent;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Flags are computed from the constant 1 by the Compose runtime helper; neither the
        // caller's changed value nor the constructor's int argument reaches the checkout bar.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.checkoutBar(this.viewState, this.onEvent, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
