package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls VouchersSellableListScreen again with the captured promotionType, selectedTab, navDestinations and
 * androidx.navigation.NavBackStackEntry value.
 */
public final class VouchersWrapper implements Function2 {
    public final String promotionType;
    /**
     * Passed to the screen unchanged as its second argument.
     */
    public final LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation selectedTab;
    public final Map navDestinations;
    public final androidx.navigation.NavBackStackEntry entry;
    /**
     * Flags of the call being repeated; invoke sets their low bit before passing them on.
     */
    public final int changed;

    /**
     * Stores the values in declaration order, which must match VouchersSellableListScreen's
     * parameters. Nothing is checked or copied, so the map is shared with the caller.
     */
    public VouchersWrapper(String str, LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation sellableListNavigation, Map map, androidx.navigation.NavBackStackEntry d_2Var, int i) {
        this.promotionType = str;
        this.selectedTab = sellableListNavigation;
        this.navDestinations = map;
        this.entry = d_2Var;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changed 4 becomes 5 and 5 stays 5 before updateChangedFlags. The Composer's
        // own incoming flags are read but not used.
        VouchersSellableListScreenKt.VouchersSellableListScreen(this.promotionType, this.selectedTab, this.navDestinations, this.entry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
