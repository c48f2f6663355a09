package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls VouchersSellableListScreen again with the captured component, navigation, arguments and
 * androidx.navigation.NavBackStackEntry value.
 */
public final class VouchersWrapper implements Function2 {
    public final String component;
    public final LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation navigation;
    public final Map arguments;
    public final androidx.navigation.NavBackStackEntry color;
    public final int changed;

    public VouchersWrapper(String str, LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation sellableListNavigation, Map map, androidx.navigation.NavBackStackEntry d_2Var, int i) {
        this.component = str;
        this.navigation = sellableListNavigation;
        this.arguments = map;
        this.color = d_2Var;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets its lowest bit forced on, so 4 becomes 5 while odd values pass unchanged.
        // The incoming flags are not used.
        VouchersSellableListScreenKt.VouchersSellableListScreen(this.component, this.navigation, this.arguments, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
