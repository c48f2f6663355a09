/*
 * Adapts a composer-and-flags content lambda into a three-argument slot that also receives a
 * scope, and either runs the wrapped content with flags 0 or leaves the work to composer.y().
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentSlot implements ju.n_2 {
    public final Function2<Composer, Integer, Unit> content;

    public AnimatedContentSlot(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // scopeArg must be a g0.p_2 or null, or this cast throws before anything is composed.
        g0.p_2 columnScope = (g0.p_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // E gets bit 0 of changed and whether bits 0 and 4 differ from exactly 16, so changed 16
        // gives (0, false) and 17 gives (1, true); a false result sends control to composer.y().
        if (!composer.E(intValue & 1, (intValue & 17) != 16)) {
            composer.y();
        } else {
            this.content.invoke(composer, 0);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
