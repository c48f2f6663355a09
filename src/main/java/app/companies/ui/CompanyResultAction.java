/*
 * On invoke, sends a company to onResult as one of two actions. A company with an id but a blank
 * unique registration code becomes EditCompany with that id; otherwise it becomes SelectCompany
 * with the whole object.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompanyResultAction implements kotlin.jvm.functions.Function0 {
    public final ro.ixnenia.bringo.companies.data.CompanyBoImpl company;
    public final Function1 onResult;

    public CompanyResultAction(ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl, Function1 function1) {
        this.company = companyBoImpl;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.company;
        // Without an id nothing is sent, and the call still returns Unit.
        if (companyBoImpl.getId() != null) {
            boolean zQ = kotlin.text.StringsKt.isBlank(companyBoImpl.getUniqueRegistrationCode());
            Function1 function1 = this.onResult;
            // A code of "   " counts as blank and leads to EditCompany, while "123" leads to
            // SelectCompany.
            if (zQ) {
                function1.invoke(new CompanyAction.EditCompany(companyBoImpl.getId()));
            } else {
                function1.invoke(new CompanyAction.SelectCompany(companyBoImpl));
            }
        }
        return Unit.INSTANCE;
    }
}
