/*
 * Re-entry lambda for VouchersSellableListScreenKt.VouchersList. It forwards the captured view
 * state, tab state, promotion type and event callback with the composer it receives, and rebuilds
 * the flags from the stored changed value.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.BenefitsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * Re-entry lambda for VouchersList. $selectedTabState is passed as the state object itself, so any change
 * made through it is seen by its other holders.
 */
public final class TitledComposable implements Function2 {
    public final MutableState $selectedTabState;
    public final String $promotionType;
    public final Function1 $onEvent;
    public final BenefitsViewState $viewState;
    public final int $$changed;

    /**
     * The constructor order matches the forwarding order, with the flags last.
     */
    public TitledComposable(BenefitsViewState benefitsViewState, MutableState mutableState, String str, Function1 function1, int i) {
        this.$viewState = benefitsViewState;
        this.$selectedTabState = mutableState;
        this.$promotionType = str;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set first, so a stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        VouchersSellableListScreenKt.VouchersList(this.$viewState, this.$selectedTabState, this.$promotionType, this.$onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
