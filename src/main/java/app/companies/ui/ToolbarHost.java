/*
 * Composable lambda that renders BottomBar with the navigation callback when p0.E allows it, and
 * otherwise calls p0.y().
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarHost implements Function2 {
    public final Function1 $onNavigate;

    public ToolbarHost(Function1 onNavigate) {
        $onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        int p1 = ((Number) o2).intValue();
        if (p0.E(p1 & 1, (p1 & 3) != 2)) {
            // BottomBar is passed 0 as its changed flags.
            CompanyScreens.BottomBar($onNavigate, p0, 0);
        } else {
            p0.y();
        }
        return Unit.INSTANCE;
    }
}
