/*
 * Captures every argument of ProductCardKt.PriceLabel so that the call can be repeated later with
 * the same values. invoke receives the Composer and calls PriceLabel again. It passes the stored
 * changed bits, with the lowest bit forced on and then run through ChangedFlagsUpdater.update, and
 * the stored default mask unchanged.
 */
package app.products.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import composition.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackA implements Function2 {
    public final e_2 modifier;
    public final boolean strikethrough;
    public final String text;
    public final float fontSize;
    public final Integer maxLines;
    public final int changed;
    public final int defaultMask;
    public final boolean highlighted;

    public ComposeCallbackA(
            final e_2 modifier,
            final String text,
            final boolean strikethrough,
            final boolean highlighted,
            final Integer maxLines,
            final float fontSize,
            final int changed,
            final int defaultMask
    ) {
        this.modifier = modifier;
        this.text = text;
        this.strikethrough = strikethrough;
        this.highlighted = highlighted;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // A non-Composer first argument fails this cast. The Integer second argument is only
        // checked for null and type; its value is never used.
        final Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags come from the stored value, not the argument. For example, changed 6 becomes 7
        // before the update, and changed 7 stays 7.
        int i = this.changed | 1;
        int flags = ChangedFlagsUpdater.update(i);
        ProductCardKt.PriceLabel(
                this.modifier,
                this.text,
                this.strikethrough,
                this.highlighted,
                this.maxLines,
                this.fontSize,
                composer,
                flags,
                this.defaultMask
        );
        return Unit.INSTANCE;
    }
}
