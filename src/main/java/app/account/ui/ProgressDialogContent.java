/*
 * Renders showContactDialog using the captured message, show state, dismiss action and contact
 * action, in that order.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * Composable wrapper that renders the contact dialog with the captured message, state and callbacks.
 */
public final class ProgressDialogContent implements Function2 {
    public final MutableState $show;
    public final Function0 $onContact;
    public final Function0 $onDismiss;
    public final String $message;

    /**
     * The show state is kept as a holder, so the dialog reads its current value each time it is
     * rendered.
     */
    public ProgressDialogContent(String str, MutableState mutableState, Function0 function0, Function0 function02, int i) {
        this.$message = str;
        this.$show = mutableState;
        this.$onDismiss = function0;
        this.$onContact = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The flags are not stored but fixed: 385 goes through updateChangedFlags on every call,
        // so the result does not depend on how the wrapper was built.
        RecoveryDialogsKtKt.showContactDialog(this.$message, this.$show, this.$onDismiss, this.$onContact, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
