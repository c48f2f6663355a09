/*
 * On each invoke, calls ComposableScreensKt.editActions with the two captured actions and the
 * given Composer, then returns Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TwoActionComposable implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedFlags;

    public TwoActionComposable(Function0 onPrimary, Function0 onSecondary, int changedFlags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is set before conversion: changedFlags 0 becomes updateChangedFlags(1), and 4
        // becomes updateChangedFlags(5).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableScreensKt.editActions(this.onPrimary, this.onSecondary, composer, changed);
        return Unit.INSTANCE;
    }
}
