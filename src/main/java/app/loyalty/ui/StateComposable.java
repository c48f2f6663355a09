/*
 * Function2 that renders InvitesScreenKt.InvitesInfoContent from the captured invites state and
 * action callback, casting the first argument to the composer.
 */
package app.loyalty.ui;

import app.loyalty.InvitesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2
{
    public final InvitesState state;

    public final Function1 onAction;

    /**
     * changed is not stored, so invoke cannot use it and sends fixed flags instead.
     */
    public StateComposable(InvitesState state, Function1 onAction, int changed)
    {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        ((Integer) obj2).getClass();
        // Flags are always updateChangedFlags(1), whatever obj2 holds.
        InvitesScreenKt.InvitesInfoContent(this.state, this.onAction, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
