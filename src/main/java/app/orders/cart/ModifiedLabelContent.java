/*
 * Replays MealTicketCard with the captured modifier, title, subtitle and click handler whenever
 * Compose invokes it with a composer.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ModifiedLabelContent implements Function2 {
    public final String $subtitle;
    public final String $title;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    /**
     * The changed argument is dropped, so later replays do not depend on it.
     */
    public ModifiedLabelContent(androidx.compose.ui.Modifier modifier, String title, String subtitle, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The flags come from the fixed constant 7 instead of any captured value. The same flags
        // are produced on every replay.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        MealTicketCardPickerKt.MealTicketCard(this.modifier, this.$title, this.$subtitle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
