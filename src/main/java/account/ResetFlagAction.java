/*
 * Callback that sets a Boolean MutableState to false each time it runs and returns Unit.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ResetFlagAction implements Function0 {

    public final MutableState flag;

    public ResetFlagAction(MutableState flag) {
        this.flag = flag;
    }


    @Override
    public final Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

}
