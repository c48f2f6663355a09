/*
 * Composable lambda that draws one Item's icon through VisibilityComposables.Slots, with null as
 * the second argument and flags 0.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final Item entry;

    public SlotContent(Item entry) {
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // E gets bit 0 and whether the low two bits differ from 2: changed 2 gives (0, false) and
        // 3 gives (1, true); a false result leads to composer.y().
        if (!composer.E(intValue & 1, (intValue & 3) != 2)) {
            composer.y();
        } else {
            VisibilityComposables.Slots(this.entry.icon, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
