/*
 * Composable body that renders LoyaltyPointsList for the captured items.
 */
package app.loyalty.ui;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListWrapper implements Function2 {
    public final List items;

    public ListWrapper(int i, List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are read but unused; the list is always drawn with
        // updateChangedFlags(1), with no skip check.
        LoyaltyScreensKt.LoyaltyPointsList(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
