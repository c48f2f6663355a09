/*
 * Replays a ProductCardKt.PromotionImages call with a captured modifier and item list, handing it
 * the composer passed to invoke.
 */
package app.products.card;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls PromotionImages again with updated changed flags. */
public final class ListLambda implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final List items;

    public final int changedFlags1;

    public final int changedFlags2;

    public ListLambda(androidx.compose.ui.e_2 modifier, List items, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.items = items;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // The first flag word gets bit 0 set and then passes through the updater; for example, 2
        // becomes 3.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(changedFlags1 | 1);
        // The second flag word is passed exactly as captured, without going through the updater.
        ProductCardKt.PromotionImages(modifier, items, composer, updatedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
