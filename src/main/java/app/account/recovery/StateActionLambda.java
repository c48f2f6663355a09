/*
 * Restart lambda that calls ActionButtonBar again with the stored state and action callback.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class StateActionLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final MutableState state;
    public final Function0<Unit> onAction;

    public StateActionLambda(MutableState mutableState, Function0<Unit> function0, int i) {
        this.state = mutableState;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // Flags are always updateChangedFlags(1), whatever changed value the composer passes in.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Passes the same MutableState and callback on every restart, so any writes
        // ActionButtonBar makes to the state persist.
        PasswordRecoveryScreenKtKt.ActionButtonBar(this.state, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
