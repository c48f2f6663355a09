/*
 * Repeats a ProductItemKt.ProductLabel call for the stored text. invoke takes a composer and an
 * Integer and calls ProductLabel with the text and the flags ChangedFlagsUpdater derives from 1.
 */
package app.cart.ui;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class TextContentLambda implements Function2 {
    public final String $text;

    public TextContentLambda(final String $text, final int $changed) {
        this.$text = $text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        ProductItemKt.ProductLabel(this.$text, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
