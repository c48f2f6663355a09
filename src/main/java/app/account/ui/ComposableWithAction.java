/*
 * Composable adapter that shows the dismiss dialog for the held visibility state and dismiss
 * callback.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class ComposableWithAction implements Function2 {
    public final MutableState visible;
    public final Function0 onDismiss;

    public ComposableWithAction(MutableState aggregate, Function0 function0, int i) {
        visible = aggregate;
        onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The changed flags passed to the dialog come from the fixed constant 49, not from the
        // caller's int.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        DismissDialogKtKt.showDismissDialog(visible, onDismiss, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
