/*
 * Composable adapter that renders the strength label from a long value and a string captured at
 * construction.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.state.ChangedFlagsUpdater;

public final class LongParameterizedComposable implements Function2 {
    public final long value;
    public final String startDate;

    public LongParameterizedComposable(String label, long value, int arg) {
        this.startDate = label;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int changed = ChangedFlagsUpdater.update(1);
        // strengthLabel takes the flags first and the string last; the constructor's label
        // argument is the value stored in startDate.
        PasswordRules.strengthLabel(changed, value, (Composer) obj, startDate);
        return Unit.INSTANCE;
    }
}
