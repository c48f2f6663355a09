/*
 * Composable lambda that renders CompanyContent for the captured form view model and its event
 * callback.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import app.companies.CompanyFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class DetailSectionContent implements Function2 {
    public final CompanyFormState $viewModel;
    public final Function1 $onEvent;

    public DetailSectionContent(CompanyFormState viewModel, Function1 onEvent, int n) {
        $viewModel = viewModel;
        $onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // The integer argument is only cast and then dropped; updateChangedFlags(1) supplies the
        // flags passed on.
        CompanyScreensKt.CompanyContent($viewModel, $onEvent, p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
