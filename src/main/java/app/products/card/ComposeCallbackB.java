/*
 * Captures the modifier, text and changed bits of ProductCardKt.PriceText so that invoke can call
 * it again with a supplied Composer. The lowest changed bit is forced on and the result goes
 * through ChangedFlagsUpdater.update.
 */
package app.products.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import composition.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackB implements Function2 {
    public final e_2 modifier;
    public final String text;
    public final int changed;

    public ComposeCallbackB(
            final e_2 modifier,
            final String text,
            final int changed
    ) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer argument only has to be non-null. For example, stored changed 4 becomes 5
        // before the update.
        int i = this.changed | 1;
        ProductCardKt.PriceText(
                this.modifier,
                this.text,
                composer,
                ChangedFlagsUpdater.update(i)
        );
        return Unit.INSTANCE;
    }
}
