/*
 * Action that sends the toggle callback the negation of the stored boolean, so a stored false
 * sends true; the stored value itself never changes.
 */
package app.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onToggle;
    public final boolean value;

    public ToggleAction(Function1 function1, boolean z) {
        this.onToggle = function1;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
