package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core.errors.ErrorInfo;
import app.graphics.Palette;
import androidx.compose.runtime.internal.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.ui.support.Surfaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Surface for a checkout section: the header comes from FlashCartSection and the body from
 * FlashCartContent, both built from this object's fields.
 */
public final class CheckoutSectionContent implements Function2 {
    public final Function1 onSelect;
    public final ErrorInfo style;
    public final long color;
    public final boolean enabled;
    public final String title;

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
        // Nothing is built when shouldExecute returns false; composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long background = Palette.surface;
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.9F);
            Function1 onSelect;
            // onSelect is assigned inside the header argument, so header and body receive the same
            // callback instance.
            ComposableLambda header = ComposeHelpers.composableLambdaInstance(-1130112590,
                    new FlashCartSection(onSelect = this.onSelect), composer);
            ComposableLambda body = ComposeHelpers.composableLambdaInstance(477707399,
                    new FlashCartContent(color, title, onSelect, style, enabled), composer);
            // Palette.surface is read on every pass and used as the background; the foreground is
            // OrderComposables.OrderDetailForeground.
            Surfaces.surface(modifier, header, null, OrderComposables.OrderDetailForeground, null, 0, background, 0L, null,
                    body, composer, 806882358, 436);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
