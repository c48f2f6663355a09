/*
 * Runs ShippingAddressSection again with the modifier, title, subtitle and click callback captured
 * at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.ChangedFlagsUpdater;

public final class TitledRowContent implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final Function1 $onClick;

    public TitledRowContent(Modifier modifier, String title, String subtitle, Function1 onClick, int i) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The flags go through ChangedFlagsUpdater.updateChangedFlags with a fixed 7 instead of
        // anything from the Composer call's second argument, which must still be a Number for the
        // cast.
        CheckoutScreenKt.ShippingAddressSection(this.$modifier, this.$title, this.$subtitle, this.$onClick, c, ChangedFlagsUpdater.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
