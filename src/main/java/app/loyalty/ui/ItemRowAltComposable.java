/*
 * Lets the composer re-run PromotionScreensKt.PromotionCardWide for a recompose scope. Each call
 * rebuilds the changed flags from the captured value and passes the same five captured arguments
 * along with the composer it receives.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.bo.PromotionBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-entry lambda for PromotionCardWide with promotionBo, validUntil, vouchers, voucherState and lifeCycle
 * captured at construction.
 */
public final class ItemRowAltComposable implements Function2 {
    public final String $voucherState;
    /**
     * A boxed Integer that may be null; it is handed to PromotionCardWide as is, without unboxing.
     */
    public final Integer $vouchers;
    public final String $lifeCycle;
    public final PromotionBo $promotionBo;
    public final String $validUntil;
    public final int $$changed;

    /**
     * The constructor takes its arguments in the same order that invoke passes them on, with the
     * flags last.
     */
    public ItemRowAltComposable(PromotionBo promotionBo, String str, Integer num, String str2, String str3, int i) {
        this.$promotionBo = promotionBo;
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
        // ORing in 1 sets bit 0 whatever was captured: for example 6 becomes 7, while 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PromotionScreensKt.PromotionCardWide(this.$promotionBo, this.$validUntil, this.$vouchers, this.$voucherState, this.$lifeCycle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
