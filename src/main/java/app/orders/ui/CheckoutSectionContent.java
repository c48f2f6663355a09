/*
 * Builds a surface that holds a header and a body for a checkout section. The header lambda wraps
 * FlashCartSection around onSelect, and the body lambda wraps FlashCartContent around all five
 * stored values. Both are handed to Surfaces.surface with Palette.surface as the background and
 * OrderComposables.OrderDetailForeground.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core.errors.ErrorInfo;
import app.graphics.Palette;
import app.runtime.ComposableContent;
import app.runtime.ComposeHelpers;
import app.ui.support.Surfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckoutSectionContent implements Function2 {
    public final Function1 onSelect;
    public final ErrorInfo style;
    public final long color;
    public final boolean enabled;
    public final String title;

    /**
     * The constructor takes color, title, onSelect, style and enabled in an order that differs
     * from the field order, so callers must follow this signature.
     */
    public CheckoutSectionContent(long color, String title, Function1 onSelect, ErrorInfo style, boolean enabled) {
        this.onSelect = onSelect;
        this.style = style;
        this.color = color;
        this.enabled = enabled;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // composer.E receives changed & 1 and whether the low two bits differ from 2. For example,
        // changed = 3 gives 1 and true, while changed = 2 gives 0 and false. When E returns false,
        // composer.y() runs instead.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            long background = Palette.surface;
            Modifier modifier = androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b, 1.0F), 0.9F);
            Function1 onSelect;
            // onSelect is assigned inline, so the same reference feeds both the header lambda and
            // the body lambda.
            ComposableContent header = ComposeHelpers.composableLambdaInstance(-1130112590,
                    new FlashCartSection(onSelect = this.onSelect), composer);
            // color, title, style and enabled here are this object's fields, read without the this
            // prefix.
            ComposableContent body = ComposeHelpers.composableLambdaInstance(477707399,
                    new FlashCartContent(color, title, onSelect, style, enabled), composer);
            Surfaces.surface(modifier, header, null, OrderComposables.OrderDetailForeground, null, 0, background, 0L, null,
                    body, composer, 806882358, 436);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
