package app.loyalty.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the captured values to IconTextButton by position, so the field order must keep matching
 * its parameters.
 */
public final class ComposableWrapper implements Function2 {
    public final Modifier index;
    public final Integer product;
    public final String searchQuery;
    public final Function0 isSearching;
    public final boolean animatePageTransitionsEnabled;
    public final boolean isHighlighted;
    public final int searchBarHeight;
    public final int loyaltyTab;

    public ComposableWrapper(Modifier modifier, Integer num, String str, Function0 function0, boolean z11, boolean z12, int i, int i2) {
        this.index = modifier;
        this.product = num;
        this.searchQuery = str;
        this.isSearching = function0;
        this.animatePageTransitionsEnabled = z11;
        this.isHighlighted = z12;
        this.searchBarHeight = i;
        this.loyaltyTab = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // searchBarHeight has its lowest bit forced on before the update, so 6 becomes 7 and 7
        // stays 7. loyaltyTab goes unchanged as the last argument.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.searchBarHeight | 1);
        LoyaltyHomeScreenKtKt.LoyaltyMenuItem(this.index, this.product, this.searchQuery, this.isSearching, this.animatePageTransitionsEnabled, this.isHighlighted, composer, iA, this.loyaltyTab);
        return Unit.INSTANCE;
    }
}
