/*
 * Click action used by ConsentDialogContent: it sets flag to false and then invokes onDismiss,
 * which there is the dialog's onClick.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class DismissAndInvoke implements Function0 {

    public final MutableState flag;

    public final Function0 onDismiss;

    public DismissAndInvoke(MutableState flag, Function0 onDismiss) {
        this.flag = flag;
        this.onDismiss = onDismiss;
    }


    @Override
    public final Object invoke() {
        // The flag is cleared before the callback, so the callback runs with the flag already
        // false.
        flag.setValue(Boolean.FALSE);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

}
