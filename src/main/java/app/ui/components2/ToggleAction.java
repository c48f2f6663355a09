/*
 * A Function0 that passes the negation of the captured value to onValueChange. With value true it
 * sends false, and because value is final, every call sends the same result.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onValueChange;
    public final boolean value;

    public ToggleAction(Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onValueChange.invoke(!this.value);
        return Unit.INSTANCE;
    }
}
