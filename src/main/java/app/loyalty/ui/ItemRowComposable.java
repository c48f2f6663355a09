/*
 * Lets the composer call PromotionScreensKt.PromotionAdaptiveCard again. Every invocation takes
 * the stored changed value, sets bit 0 of it, runs it through updateChangedFlags, and passes the
 * result on with the five captured arguments.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.bo.PromotionBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-entry lambda that calls PromotionAdaptiveCard again with the promotion, texts and voucher count
 * captured at construction.
 */
public final class ItemRowComposable implements Function2 {
    public final String $voucherState;
    /**
     * Nullable boxed count; it reaches PromotionAdaptiveCard unchanged, so a null here stays null
     * there.
     */
    public final Integer $vouchers;
    public final String $lifeCycle;
    public final PromotionBo $promotion;
    public final String $validUntil;
    public final int $$changed;

    /**
     * Arguments arrive in the same order invoke forwards them, with the changed value last.
     */
    public ItemRowComposable(PromotionBo promotionBo, String str, Integer num, String str2, String str3, int i) {
        this.$promotion = promotionBo;
        this.$validUntil = str;
        this.$vouchers = num;
        this.$voucherState = str2;
        this.$lifeCycle = str3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a captured 4 becomes 5 before updateChangedFlags, while an odd value is
        // left unchanged by the OR.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PromotionScreensKt.PromotionAdaptiveCard(this.$promotion, this.$validUntil, this.$vouchers, this.$voucherState, this.$lifeCycle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
