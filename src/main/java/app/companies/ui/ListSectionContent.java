package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.companies.CompaniesListViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Shows LoadedContent for the list state and click callback captured at construction.
 */
public final class ListSectionContent implements Function2 {
    public final CompaniesListViewState $formState;
    public final Function1 $onClick;

    public ListSectionContent(CompaniesListViewState formState, Function1 onClick, int n) {
        $formState = formState;
        $onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // The flags are always the constant 1; the int constructor argument is not kept.
        CompanyListScreenKtKt.LoadedContent($formState, $onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
