package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class FlagComposable implements Function2 {
    public final boolean expanded;
    public final int changed;
    public final boolean animated;

    /**
     * The argument order is changed first, then expanded and animated.
     */
    public FlagComposable(int i, boolean z, boolean z2) {
        this.expanded = z;
        this.animated = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before updateChangedFlags, e.g. 2 becomes 3.
        FiltersScreenKt.ExpandIcon(this.expanded, this.animated, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
