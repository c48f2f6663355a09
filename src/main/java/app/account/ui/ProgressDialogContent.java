package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * Composable wrapper that renders the contact dialog with the captured title, state and callbacks.
 */
public final class ProgressDialogContent implements Function2 {
    public final MutableState $confirmed;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final String $title;

    /**
     * The trailing int is not stored, so this call never receives the caller's flags.
     */
    public ProgressDialogContent(String str, MutableState mutableState, Function0 function0, Function0 function02, int i) {
        this.$title = str;
        this.$confirmed = mutableState;
        this.$onConfirm = function0;
        this.$onCancel = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // A fixed flag value is passed in place of any captured flags.
        RecoveryDialogsKtKt.showContactDialog(this.$title, this.$confirmed, this.$onConfirm, this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
