/*
 * Action that sends FiltersAction.Apply to the stored event callback each time it is invoked, then
 * returns Unit.
 */
package app.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectEventAction implements Function0 {
    public final Function1 onEvent;

    public SelectEventAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FiltersAction.Apply.INSTANCE);
        return Unit.INSTANCE;
    }
}
