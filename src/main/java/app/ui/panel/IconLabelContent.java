/*
 * Stores a modifier and a label so that SectionKt.IconLabel can be called again as a two-argument
 * Kotlin function. invoke casts the first argument to the composer type, rejects a null or
 * non-Integer second argument, and passes ChangedFlagsUpdater.updateChangedFlags(7) as the flags.
 */
package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.composition.ChangedFlagsUpdater;

public final class IconLabelContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;

    public IconLabelContent(androidx.compose.ui.e_2 modifier, String label, int changed) {
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(7);
        SectionKt.IconLabel(this.modifier, this.label, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
