/*
 * Compose content lambda that draws StoreLinkSection from a label, an id, a flag, a map and a
 * stored changed mask.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class PriceLabelContent implements Function2 {
    public final String label;
    public final long id;
    public final boolean flag;
    public final Map map;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // StoreLinkSection takes the mask first, then the id, the composer, the label, the map and
        // the flag. The order differs from the fields, so rearranging these arguments changes what
        // the callee receives.
        ProductDetailScreenKt.StoreLinkSection(ChangedFlagsUpdater.updateChangedFlags(this.changed | 1), this.id, composer, this.label, this.map, this.flag);
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes the mask, id, label, map and flag in that order.
     */
    public PriceLabelContent(int i, long j, String str, Map map, boolean z) {
        this.changed = i;
        this.id = j;
        this.label = str;
        this.flag = z;
        this.map = map;
    }
}
