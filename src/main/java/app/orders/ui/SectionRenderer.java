/*
 * Draws a surface for an address form. The surface uses the color from the theme colors
 * composition local, a rounded corner shape built from 16, and Modifier passed with 20 through a
 * layout helper. Its content is the form built from the captured weight, event callback, flag
 * state, done callback and address.
 */
package app.orders.ui;

import app.runtime.ComposeHelpers;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;
import app.ui.support.ThemeLocals;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto;
import shape.CornerShapes;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final float weight;
    public final Function1 onEvent;
    public final MutableState flag;
    public final Function0 onDone;
    public final CartAddressDto address;

    public SectionRenderer(float weight, Function1 onEvent, MutableState flag, Function0 onDone, CartAddressDto address) {
        this.weight = weight;
        this.onEvent = onEvent;
        this.flag = flag;
        this.onDone = onDone;
        this.address = address;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        // Passes bit 0 of changed and whether its low two bits differ from 2. For example, changed
        // 1 gives 1 and true, while 2 or 6 gives 0 and false. When the call returns false, the
        // group is skipped instead of drawn.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            Surface2.surface(androidx.compose.foundation.layout.f_2.f(Modifier.Companion, 20), CornerShapes.rounded(16),
                    ((ThemeColors)composer.consume(ThemeLocals.LocalThemeColors)).color, 0L, 0.0F, 0.0F, null,
                    ComposeHelpers.composableLambdaInstance(-279586612, new AddressFormContent(this.weight, this.onEvent, this.flag, this.onDone, this.address), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
