/*
 * Clears a held value and then reports completion for a fixed id through the action callback.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class ClearAndEmitAction implements Function0 {
    public final MutableState $state$delegate;
    public final Function1 $onAction;
    public final long $id;

    public ClearAndEmitAction(MutableState state, Function1 onAction, long id) {
        this.$state$delegate = state;
        this.$onAction = onAction;
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // The state is set to null before the callback runs, so any code reacting to
        // EvreVelCompleted already sees it empty.
        this.$state$delegate.setValue(null);
        this.$onAction.invoke(new CartAction.EvreVelCompleted(this.$id));
        return Unit.INSTANCE;
    }
}
