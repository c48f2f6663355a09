/*
 * Re-runs LoyaltyComposablesKt.VendorList with the captured card list, card, placeholder, active
 * flag and selection callback each time the composer invokes it with a new composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.bo.LoyaltyCardBo;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-entry lambda for vendorList with the card list, card, placeholder, active flag and selection
 * callback.
 */
public final class ListComposable implements Function2 {
    /**
     * Passed on as the same List reference, so VendorList sees whatever that list holds at the
     * time of the call.
     */
    public final List $cards;
    public final LoyaltyCardBo $card;
    public final String $placeholder;
    public final boolean $active;
    public final Function1 $onSelection;

    public ListComposable(List list, LoyaltyCardBo loyaltyCardBo, String str, boolean z, Function1 function1, int i) {
        this.$cards = list;
        this.$card = loyaltyCardBo;
        this.$placeholder = str;
        this.$active = z;
        this.$onSelection = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than a captured value, so every re-entry
        // passes the same result; the trailing 0 is passed through as VendorList's last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoyaltyComposablesKt.VendorList(this.$cards, this.$card, this.$placeholder, this.$active, this.$onSelection, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
