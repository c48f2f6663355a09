/*
 * Draws the icon of its stored Item via VisibilityComposables.Slots, passing null as the other
 * slot and flags 0.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContentB implements Function2 {
    public final Item entry;

    public SlotContentB(Item entry) {
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Changed 0 gives E(0, true) and changed 2 gives E(0, false); only a true result reaches
        // Slots, and otherwise composer.y() runs.
        if (!composer.E(intValue & 1, (intValue & 3) != 2)) {
            composer.y();
        } else {
            VisibilityComposables.Slots(this.entry.icon, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
