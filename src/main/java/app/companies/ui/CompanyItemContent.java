/*
 * Composable lambda that renders CompanyActions for one captured company, together with its click
 * callback.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompanyItemContent implements Function2 {
    public final CompanyBoImpl $company;
    public final Function1 $onClick;

    public CompanyItemContent(CompanyBoImpl company, Function1 onClick, int n) {
        $company = company;
        $onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // The incoming integer is read but not passed on; the changed flags are recomputed from
        // the constant 1 instead.
        CompanyListScreenKtKt.CompanyActions($company, $onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
