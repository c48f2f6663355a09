package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.bo.PromotionBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-entry lambda for PromotionCard. The promotion, title, color, category and description are
 * fixed at construction and reused on every call.
 */
public final class ItemRowVariantComposable implements Function2 {
    public final String $category;
    public final Integer $color;
    public final String $description;
    public final PromotionBo $model;
    public final String $title;
    public final int $$changed;

    public ItemRowVariantComposable(PromotionBo promotionBo, String str, Integer num, String str2, String str3, int i) {
        this.$model = promotionBo;
        this.$title = str;
        this.$color = num;
        this.$category = str2;
        this.$description = str3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are $$changed with bit 0 set. The incoming Integer is checked by the cast and
        // otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PromotionScreensKt.PromotionCard(this.$model, this.$title, this.$color, this.$category, this.$description, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
