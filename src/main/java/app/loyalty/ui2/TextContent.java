/*
 * A Kotlin Function2 that repeats a SectionTitle composition with a captured modifier and title,
 * taking only the Composer from the caller.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TextContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int changed;
    public final int defaults;

    public TextContent(Modifier modifier, String title, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The changed mask gets its lowest bit set before updateChangedFlags, so 2 becomes 3,
        // while defaults goes through unchanged. The mask given to invoke is not used.
        VoucherCardsKt.SectionTitle(this.modifier, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
