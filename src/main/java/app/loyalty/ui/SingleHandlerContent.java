/*
 * Re-invokes InvitesTopBar with the captured handler, passing updateChangedFlags(1) as its changed
 * flags.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SingleHandlerContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        InvitesScreenKt.InvitesTopBar(handler, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Fixed at construction and passed to the top bar unchanged on every invocation.
     */
    public final Function1 handler;

    public SingleHandlerContent(int changed, Function1 handler) {
        this.handler = handler;
    }
}
