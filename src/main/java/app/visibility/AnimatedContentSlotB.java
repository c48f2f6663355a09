/*
 * Wraps a composer-and-flags content lambda as a three-argument slot whose scope argument is never
 * read, so any scope value is accepted.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentSlotB implements kotlin.jvm.functions.Function3 {
    public final Function2<Composer, Integer, Unit> content;

    public AnimatedContentSlotB(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // shouldExecute gets whether bits 0 and 4 of changed differ from exactly 16, plus bit 0;
        // changed 16 gives (false, 0), while 17 or 0 pass true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
