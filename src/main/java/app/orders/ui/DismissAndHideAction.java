/*
 * Hides something held in a Boolean state and then tells the dismiss callback, passing it false.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class DismissAndHideAction implements Function0 {
    public final Function1 $onDismiss;
    public final MutableState $state$delegate;

    public DismissAndHideAction(Function1 onDismiss, MutableState state) {
        this.$state$delegate = state;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // The state is set to false before onDismiss runs, so the callback already sees it hidden;
        // both receive the same Boolean.FALSE.
        MutableState mutableState = this.$state$delegate;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        this.$onDismiss.invoke(bool);
        return Unit.INSTANCE;
    }
}
