package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.cart.FlashCartInfoButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one FlashCartInfoButton for id and slug, with onClick passed through and 0 as the flags
 * argument.
 */
public final class TitledContent implements Function2 {
    public final long id;
    public final String storeSlug;
    public final Function0 onClick;

    public TitledContent(long id, String storeSlug, Function0 onClick) {
        this.id = id;
        this.storeSlug = storeSlug;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When E returns false, composer.skipToGroupEnd() runs instead of the button.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FlashCartInfoButtonsKt.FlashCartInfoButton(this.id, this.storeSlug, this.onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
