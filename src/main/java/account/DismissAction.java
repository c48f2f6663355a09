/*
 * Callback that clears a Boolean flag by setting it to false and then runs onDismiss.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class DismissAction implements Function0 {

    public final MutableState flag;

    public final Function0 onDismiss;

    public DismissAction(MutableState flag, Function0 onDismiss) {
        this.flag = flag;
        this.onDismiss = onDismiss;
    }


    @Override
    public final Object invoke() {
        // The flag is cleared first, so onDismiss already sees it as false.
        flag.setValue(Boolean.FALSE);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

}
