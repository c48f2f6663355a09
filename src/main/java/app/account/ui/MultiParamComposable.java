/*
 * Composable adapter that shows the confirm dialog for a held state, with confirm, cancel and
 * change callbacks.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class MultiParamComposable implements Function2 {
    public final MutableState state;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onChanged;
    /**
     * Caller-supplied changed flags, reused unchanged on every invocation.
     */
    public final int flags;

    public MultiParamComposable(MutableState mutableState, Function0 function0, Function0 object, Function1 function1, int i) {
        this.state = mutableState;
        this.onConfirm = function0;
        this.onCancel = object;
        this.onChanged = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on while the stored bits are kept. For example, flags 6 becomes 7 before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ConfirmDialogKtKt.showConfirmDialog(state, onConfirm, onCancel, onChanged, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
