/*
 * Composable lambda that renders CompanyListContent for the captured list view state and change
 * callback.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.companies.CompaniesListViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class FormFieldContent implements Function2 {
    public final CompaniesListViewState $formState;
    public final Function1 $onChange;

    public FormFieldContent(CompaniesListViewState formState, Function1 onChange, int n) {
        $formState = formState;
        $onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // The incoming integer is ignored; the changed flags are recomputed from the constant 1.
        CompanyListScreenKtKt.CompanyListContent($formState, $onChange, p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
