/*
 * Function2 that renders ExperiencesListScreenKt.ExperiencesList from the captured state and
 * action callback, passing the composer through and using the call-time int only for a cast check.
 */
package app.loyalty.ui;

import app.loyalty.BenefitsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressComposable implements Function2
{
    public final BenefitsViewState state;

    public final Function1 onAction;

    /**
     * changed is accepted but dropped, so unlike AmountComposable the flags sent in invoke never
     * depend on it.
     */
    public ProgressComposable(BenefitsViewState state, Function1 onAction, int changed)
    {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always updateChangedFlags(1), whatever obj2 holds.
        ExperiencesListScreenKt.ExperiencesList(this.state, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
