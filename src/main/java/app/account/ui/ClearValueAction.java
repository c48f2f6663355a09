/*
 * No-argument callback that clears the held state to null before running the wrapped action, so
 * the action already sees the empty value.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ClearValueAction implements Function0 {
    public final MutableState state;
    public final Function0 action;

    public ClearValueAction(MutableState mutableState, Function0 document) {
        this.state = mutableState;
        this.action = document;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        state.setValue(null);
        action.invoke();
        return Unit.INSTANCE;
    }
}
