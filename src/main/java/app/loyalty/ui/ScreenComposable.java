/*
 * Re-entry lambda for LoyaltyHomeScreenKtKt.LoyaltyHomeScreen. It keeps the view state, the event
 * callback and the changed value, and on each call it forwards them with the composer it is given.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.BenefitsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenComposable implements Function2 {
    public final BenefitsViewState $viewState;
    public final Function1 $onEvent;
    public final int $$changed;

    /**
     * The view state is held by reference, so a re-entry draws whatever that object holds at call
     * time.
     */
    public ScreenComposable(BenefitsViewState benefitsViewState, Function1 function1, int i) {
        this.$viewState = benefitsViewState;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is added to the stored value; for example 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoyaltyHomeScreenKtKt.LoyaltyHomeScreen(this.$viewState, this.$onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
