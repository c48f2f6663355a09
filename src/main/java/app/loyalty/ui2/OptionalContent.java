package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loyalty.bo.PromotionBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays a PromotionItem call with the captured promotion, quantity, selection and enable state.
 */
public final class OptionalContent implements Function2 {
    public final Modifier modifier;
    public final PromotionBo promotion;
    /**
     * The quantity is a boxed Integer that may be null. It is forwarded unchanged to
     * PromotionItem.
     */
    public final Integer quantity;
    public final boolean selected;
    public final boolean enabled;
    public final Function1 onQuantityChange;
    public final int changed;
    public final int defaults;

    public OptionalContent(Modifier modifier, PromotionBo promotion, Integer quantity, boolean selected, boolean enabled, Function1 onQuantityChange, int changed, int defaults) {
        this.modifier = modifier;
        this.promotion = promotion;
        this.quantity = quantity;
        this.selected = selected;
        this.enabled = enabled;
        this.onQuantityChange = onQuantityChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // changed is OR'd with 1 and passed through updateChangedFlags. defaults is passed
        // unchanged, the same pattern as TextContent.
        VoucherCardsKt.PromotionItem(this.modifier, this.promotion, this.quantity, this.selected, this.enabled, this.onQuantityChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
