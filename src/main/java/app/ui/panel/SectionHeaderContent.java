/*
 * Stores a modifier, title, subtitle and label so that SectionKt.SectionHeader can be invoked
 * again as a two-argument function. invoke casts the first argument to the composer type, rejects
 * a null or non-Integer second argument, and passes ChangedFlagsUpdater.updateChangedFlags(1) as
 * the flags.
 */
package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.composition.ChangedFlagsUpdater;

public final class SectionHeaderContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final String subtitle;
    public final String label;

    public SectionHeaderContent(androidx.compose.ui.e_2 modifier, String title, String subtitle, String label, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        SectionKt.SectionHeader(this.modifier, this.title, this.subtitle, this.label, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
