/*
 * Reads two Boolean states when invoked and passes their current values, first then second, to a
 * two-argument action.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanPairAction implements Function0 {
    public final Function2 action;
    public final MutableState firstFlag;
    public final MutableState secondFlag;

    public BooleanPairAction(Function2 action, MutableState firstFlag, MutableState secondFlag) {
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke() {
        Boolean first = (Boolean) this.firstFlag.getValue();
        // Unboxing here makes a state that holds null fail with NullPointerException before the
        // action runs.
        first.booleanValue();
        Boolean second = (Boolean) this.secondFlag.getValue();
        second.booleanValue();
        this.action.invoke(first, second);
        return Unit.INSTANCE;
    }
}
