/*
 * Re-invokes the store type screen composable with the captured map and label, passing the stored
 * change mask with its lowest bit set.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final Map extras;
    public final String label;
    public final int flags;

    /**
     * The argument order differs from the field order: mask first, then label, then map.
     */
    public LabeledContent(int flags, String label, Map extras) {
        this.extras = extras;
        this.label = label;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Map map = this.extras;
        StoreTypeScreenKt.StoreTypeScreen(map, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
