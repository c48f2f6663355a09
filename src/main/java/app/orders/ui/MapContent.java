/*
 * Runs OrderChangesSummaryDialog again with the map captured at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapContent implements Function2 {
    public final Map $navDestinations;
    public final int $$changed;

    public MapContent(int changed, Map navDestinations) {
        this.$navDestinations = navDestinations;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The low bit is set on the captured $$changed before updateChangedFlags, so 0 becomes 1
        // and 4 becomes 5, while an odd value stays the same.
        OrderChangesSummaryDialogKt.OrderChangesSummaryDialog(this.$navDestinations, c, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
