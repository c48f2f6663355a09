/*
 * Re-invokes LoyaltyCardsContent with the captured item list and click callback, passing
 * updateChangedFlags(1) as its changed flags.
 */
package app.loyalty.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoyaltyCardsScreenKt.LoyaltyCardsContent(items, onItemClick, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Card items drawn on every invocation; onItemClick is passed alongside them unchanged.
     */
    public final List items;
    public final Function1 onItemClick;

    public ListContent(List items, Function1 onItemClick, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
