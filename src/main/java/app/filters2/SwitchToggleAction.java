/*
 * Action that sends the toggle callback the opposite of the stored boolean; for example, a stored
 * true sends false.
 */
package app.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchToggleAction implements Function0 {
    public final Function1 onToggle;
    public final boolean value;

    public SwitchToggleAction(Function1 function1, boolean z) {
        this.onToggle = function1;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        // The stored value is never updated, so repeated calls send the same negated value.
        this.onToggle.invoke(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
