/*
 * Composable adapter that shows the recovery dialog with a label, a state, and confirm and dismiss
 * callbacks captured at construction.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class LabeledComposable implements Function2 {
    public final String label;
    public final MutableState state;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public LabeledComposable(String str, MutableState mutableState, Function0 function0, Function0 function02, int i) {
        this.label = str;
        this.state = mutableState;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags come from updateChangedFlags(1); the caller's int is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The two callbacks keep their constructor order, confirm first and then dismiss. Swapping
        // them at the construction site swaps the position in which each one is passed.
        RecoveryDialogsKtKt.showRecoveryDialog(label, state, onConfirm, onDismiss, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
