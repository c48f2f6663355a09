/*
 * On each invoke, calls ComposableScreensKt.addressesScreen with the captured previously-used view
 * state, the enabled flag, the action callback and the given Composer. The mask is Compose's
 * updateChangedFlags applied to changedFlags with bit 0 set.
 */
package app.addresses.ui;

import addresses.PreviouslyUsedAddressesViewState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ViewStateComposable implements Function2 {
    public final PreviouslyUsedAddressesViewState viewState;
    public final boolean enabled;
    public final Function1 onAction;
    public final int changedFlags;

    public ViewStateComposable(PreviouslyUsedAddressesViewState viewState, boolean enabled, Function1 onAction, int changedFlags) {
        this.viewState = viewState;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // For example, changedFlags 0 gives updateChangedFlags(1), and changedFlags 6 gives
        // updateChangedFlags(7).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableScreensKt.addressesScreen(this.viewState, enabled, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
