/*
 * Turns a Function1 handler into a no-argument click action. Kind 0 sends
 * CompanyAction.AddCompany, and any other kind sends UiEvent.Back.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0<Unit> {
    // 0: add company, 1: back
    public final int kind;
    public final Function1 onClick;

    public NavigationAction(int i, Function1 function1) {
        this.kind = i;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                CompanyAction.AddCompany addCompany = CompanyAction.AddCompany.INSTANCE;
                this.onClick.invoke(addCompany);
                return Unit.INSTANCE;
            default:
                app.ui.lazylist.UiEvent.Back back = app.ui.lazylist.UiEvent.Back.INSTANCE;
                this.onClick.invoke(back);
                return Unit.INSTANCE;
        }
    }
}
