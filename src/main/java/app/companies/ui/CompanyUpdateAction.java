/*
 * Adapts CompanyItem to the two-argument composer-and-flags shape and draws the stored company
 * with onUpdate as its callback.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

import runtime.ChangedFlagsUpdater;

public final class CompanyUpdateAction implements Function2 {
    /**
     * company and onUpdate are fixed at construction, so each instance always draws the same item.
     */
    public final CompanyBoImpl company;
    public final Function1 onUpdate;

    public CompanyUpdateAction(CompanyBoImpl companyBoImpl, Function1 function1, int i) {
        this.company = companyBoImpl;
        this.onUpdate = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).intValue();
        // CompanyItem always receives changedFlags(1), whatever flags the caller passes.
        int iChangedFlags = ChangedFlagsUpdater.changedFlags(1);
        CompanyListScreenKtKt.CompanyItem(this.company, this.onUpdate, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
