/*
 * Wraps a Function1 handler as a no-argument action that sends the UiEvent.Back singleton to it on
 * each call and returns Unit.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompanyClickAction implements kotlin.jvm.functions.Function0 {
    public final Function1 onClick;

    public CompanyClickAction(Function1 function1) {
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        app.ui.lazylist.UiEvent.Back back = app.ui.lazylist.UiEvent.Back.INSTANCE;
        this.onClick.invoke(back);
        return Unit.INSTANCE;
    }
}
