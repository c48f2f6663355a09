/*
 * Dismiss callback that hides a dialog-like element by setting its MutableState to false and then
 * notifies the caller through onDismiss.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class DismissLambda implements Function0<Unit> {
    public final MutableState visibleState;
    public final Function0<Unit> onDismiss;

    public DismissLambda(MutableState mutableState, Function0<Unit> function0) {
        this.visibleState = mutableState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The state is cleared before onDismiss runs, so the callback already sees false.
        this.visibleState.setValue(false);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
