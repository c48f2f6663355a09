/*
 * Click handler that asks for a company to be edited by sending a CompanyAction.EditCompany built
 * from the captured company's id to onSelect.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

public final class CompanyIdSelectAction implements Function0 {
    public final CompanyBoImpl $company;
    public final Function1 $onSelect;

    public CompanyIdSelectAction(CompanyBoImpl company, Function1 onSelect) {
        $company = company;
        $onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        final Long id = $company.getId();
        // A company whose id is null makes the click do nothing, so no edit action is sent.
        if (id != null) {
            CompanyAction.EditCompany action = new CompanyAction.EditCompany(id);
            $onSelect.invoke(action);
        }
        return Unit.INSTANCE;
    }
}
