/*
 * Replays a QuantityStepperKt.QuantityStepper call with the captured modifier, two strings, index,
 * three booleans and selection callback, using the composer handed to invoke.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/** Restart lambda that calls QuantityStepper again with the captured arguments. */
public final class OptionRowLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final String title;

    public final String subtitle;

    public final int index;

    public final boolean selected;

    public final boolean enabled;

    public final boolean checked;

    public final Function1 onSelect;

    /**
     * changedFlags is accepted but never stored. onSelect is kept and forwarded without being
     * called here.
     */
    public OptionRowLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle, int index, boolean selected, boolean enabled, boolean checked, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.checked = checked;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The boxed Integer from invoke is unboxed and otherwise unused.
        int unused = ((Integer) changedArg).intValue();
        // The flag word handed to the updater is the constant 7, so the replay does not depend on
        // what the original call passed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        QuantityStepperKt.QuantityStepper(modifier, title, subtitle, index, selected, enabled, checked, onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
