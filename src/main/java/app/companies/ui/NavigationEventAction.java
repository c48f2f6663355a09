/*
 * Turns a Function1 handler into a no-argument action. Kind 0 sends the CompanyAction.AddCompany
 * singleton, any other kind sends Destination.SectionInfo, and both return Unit.
 */
package app.companies.ui;

public final class NavigationEventAction implements kotlin.jvm.functions.Function0 {
    // 0: add company, 1: section info
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;

    public NavigationEventAction(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onClick.invoke(CompanyAction.AddCompany.INSTANCE);
                break;
            default:
                onClick.invoke(app.loyalty.ui.Destination.SectionInfo.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
