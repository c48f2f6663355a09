/*
 * Composable lambda that renders BottomBar with the captured back callback.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlagsUpdater;

public final class ToolbarContent implements Function2 {
    public final Function1 $onBack;

    public ToolbarContent(int n, Function1 onBack) {
        $onBack = onBack;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Number) o2).intValue();
        // Changed flags are recomputed from the constant 1, not from the ignored incoming integer.
        CompanyScreens.BottomBar($onBack, p0, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
