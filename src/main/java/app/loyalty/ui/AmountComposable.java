/*
 * Function2 that renders LoyaltyNavHostKt.LoyaltyScreen from the captured state, id and action
 * callback, passing the composer through. The call-time int is unboxed and ignored; flags come
 * from the stored changed with bit 0 set.
 */
package app.loyalty.ui;

import app.loyalty.BenefitsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountComposable implements Function2
{
    public final BenefitsViewState state;

    public final long id;

    public final Function1 onAction;

    public final int changed;

    public AmountComposable(BenefitsViewState state, long id, Function1 onAction, int changed)
    {
        this.state = state;
        this.id = id;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed 4 becomes 5 before updateChangedFlags.
        LoyaltyNavHostKt.LoyaltyScreen(this.state, this.id, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
