/*
 * Rebuilds the promotion-chip section on recomposition. It calls
 * ProductDetailPromotions.showProductPromotions with the modifier, product, selection flag and
 * chip list captured at construction, plus the composer that invoke receives.
 */
package app.products.card;

import app.pricing.ProductBo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls showProductPromotions again with the captured arguments. */
public final class ChipListLambda implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final ProductBo state;

    public final boolean selected;

    public final List chips;

    /**
     * The changedFlags argument is accepted but not stored, so it has no effect on the flags used
     * later.
     */
    public ChipListLambda(androidx.compose.ui.e_2 modifier, ProductBo state, boolean selected, List chips, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.selected = selected;
        this.chips = chips;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // The updater is given the fixed value 7 rather than any captured flags, and the boxed
        // Integer read above plays no part.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(7);
        ProductDetailPromotions.showProductPromotions(modifier, state, selected, chips, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
