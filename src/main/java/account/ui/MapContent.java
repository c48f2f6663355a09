/*
 * Renders AccountScreenKt.AccountScreen with the captured navDestinations map each time it is
 * invoked with a Composer. The field holds the reference it was given and makes no copy, so later
 * changes to that map show up on the next invoke.
 */
package account.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapContent implements Function2 {
    public final int changed;

    public final Map navDestinations;

    /**
     * Unlike ListContent, changed comes first here.
     */
    public MapContent(int changed, Map map) {
        this.navDestinations = map;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the value goes to updateChangedFlags. For example, 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccountScreenKt.AccountScreen(this.navDestinations, composer, flags);
        return Unit.INSTANCE;
    }
}
