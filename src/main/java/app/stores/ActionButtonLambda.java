/*
 * Wraps a no-argument action so that invoking it with a composer calls
 * ActionButtons.ServiceActionRow with that action. No flags are captured, so the row always gets
 * ChangedFlagsUpdater.update(1).
 */
package app.stores;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class ActionButtonLambda implements Function2 {
    public final Function0 action;

    public ActionButtonLambda(int backStackIndex, Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = ChangedFlagsUpdater.update(1);
        ActionButtons.ServiceActionRow(this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
