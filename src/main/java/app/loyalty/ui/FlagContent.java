/*
 * Restart callback that redraws VouchersContent with the captured list-mode flag, voucher view
 * state and handler on the given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.VouchersViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class FlagContent implements Function2 {
    public final VouchersViewState viewState;
    public final Function1 onAction;
    /**
     * Flags from the original call. invoke sets bit 0 before passing them on, so 6 becomes 7.
     */
    public final int changed;
    public final boolean isListMode;

    /**
     * isListMode comes first in the constructor and is also the first argument passed to
     * VouchersContent.
     */
    public FlagContent(boolean isListMode, VouchersViewState vouchersViewState, Function1 onAction, int changed) {
        this.isListMode = isListMode;
        this.viewState = vouchersViewState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int in the second argument plays no part; only the captured changed value, with bit
        // 0 set, drives the flags.
        LoyaltyScreensKt.VouchersContent(this.isListMode, this.viewState, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
