/*
 * Composable lambda that forwards to CompanyListTopBar, passing the stored retry callback and the
 * composer.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ActionContent implements Function2 {
    public final Function0 $onRetry;

    public ActionContent(int n, Function0 onRetry) {
        $onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // updateChangedFlags gets the constant 1, not the incoming integer.
        CompanyListScreenKtKt.CompanyListTopBar($onRetry, p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
