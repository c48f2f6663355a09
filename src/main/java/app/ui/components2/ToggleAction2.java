/*
 * Calls onValueChange with !value each time it runs. Because value is final, repeated calls send
 * the same boolean, for example true every time when value was false.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction2 implements Function0 {
    public final Function1 onValueChange;
    public final boolean value;

    public ToggleAction2(Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onValueChange.invoke(!this.value);
        return Unit.INSTANCE;
    }
}
