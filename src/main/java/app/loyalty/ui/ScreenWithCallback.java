/*
 * Restart callback that redraws PromotionScaffold from the captured benefits view state, promotion
 * and handler on the given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.BenefitsViewState;
import app.loyalty.bo.PromotionBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenWithCallback implements Function2 {
    public final BenefitsViewState viewState;
    public final PromotionBo promotion;
    public final Function1 onAction;

    public ScreenWithCallback(BenefitsViewState benefitsViewState, PromotionBo promotionBo, Function1 onAction, int changed) {
        this.viewState = benefitsViewState;
        this.promotion = promotionBo;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The arguments follow the field order: view state, then promotion, then handler. The
        // flags are always updateChangedFlags(1), with only bit 0 set.
        PromotionScreensKt.PromotionScaffold(this.viewState, this.promotion, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
