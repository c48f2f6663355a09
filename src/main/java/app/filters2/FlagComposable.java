package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class FlagComposable implements Function2 {
    public final boolean enabled$delegate;
    public final int changed;
    public final boolean visible;

    /**
     * The argument order is changed first, then enabled and visible.
     */
    public FlagComposable(int i, boolean z, boolean z2) {
        this.enabled$delegate = z;
        this.visible = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before updateChangedFlags, e.g. 2 becomes 3.
        FiltersScreenKt.ExpandIcon(this.enabled$delegate, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
