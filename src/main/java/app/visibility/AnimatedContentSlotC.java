/*
 * Bridges a content lambda into a three-argument composable slot: the scope is cast, and the flag
 * bits decide between running the content and skipping the group.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same as AnimatedContentSlot, but scopeArg must be a androidx.compose.foundation.layout.ColumnScope.
 */
public final class AnimatedContentSlotC implements kotlin.jvm.functions.Function3 {
    public final Function2<Composer, Integer, Unit> content;

    public AnimatedContentSlotC(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A changed value with bit 4 set and bit 0 clear, such as 16 or 18, gives (false, 0); when
        // shouldExecute then returns false, the whole group is skipped and content never sees the
        // composer.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The content always receives flags 0, not the caller's changed value.
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
