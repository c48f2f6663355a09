/*
 * Re-runs InvitesBody with the captured invites state and event callback through the Function2
 * interface.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.InvitesAddState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ProductListLambda implements Function2 {
    public final InvitesAddState viewState;
    public final Function1 onEvent;

    public ProductListLambda(InvitesAddState viewState, Function1 onEvent, int $constructor_marker) {
        this.viewState = viewState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the composer is taken from the call. The flags are always updateChangedFlags(1),
        // whatever changedArg holds.
        InvitesScreenKt2Kt.InvitesBody(this.viewState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
