/*
 * A restart lambda that OrderBadges.drawBadge stores after drawing. Invoking it with a composer
 * calls drawBadge again with the saved modifier, selected flag, changed value and defaults.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composition.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int flags;

    public RecomposeUpdater(Modifier modifier, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.selected = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set before the flags are updated. For example, a saved changed of 48 is
        // passed in as 49.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(this.changed | 1);
        OrderBadges.drawBadge(this.modifier, this.selected, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
