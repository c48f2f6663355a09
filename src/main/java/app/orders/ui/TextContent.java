/*
 * Calls OrderDetailsKt.showStatusChip with text and subtitle on each invoke, using flags from
 * ChangedFlagsUpdater.update(49).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;
    public final String subtitle;

    /**
     * The constructor takes changed first, then text and subtitle. changed is not stored.
     */
    public TextContent(int changed, String text, String subtitle) {
        this.text = text;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = ChangedFlagsUpdater.update(49);
        OrderDetailsKt.showStatusChip(this.text, this.subtitle, composer, flags);
        return Unit.INSTANCE;
    }
}
