/*
 * Restart callback that redraws DeedsList with the captured benefits view state and handler on the
 * given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.BenefitsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class StatefulContent implements Function2 {
    public final BenefitsViewState viewState;
    public final Function1 onAction;

    public StatefulContent(BenefitsViewState benefitsViewState, Function1 onAction, int changed) {
        this.viewState = benefitsViewState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are fixed at updateChangedFlags(1); the int in the second argument does not
        // affect the call.
        DeedsListScreenKt.DeedsList(this.viewState, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
