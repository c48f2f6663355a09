/*
 * Composable lambda that shows the text of a captured string resource id through ResourceText.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentPlaceholder implements Function2 {
    public final int $titleRes;

    public ContentPlaceholder(int titleRes, int n) {
        $titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // Changed flags come from the constant 1, not from the incoming integer.
        CompanyScreensKt.ResourceText($titleRes, p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
