package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same as AnimatedContentSlot, but scopeArg must be a g0.y_2.
 */
public final class AnimatedContentSlotC implements ju.n_2 {
    public final Function2<Composer, Integer, Unit> content;

    public AnimatedContentSlotC(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        g0.y_2 scope = (g0.y_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Checks bits 0 and 4. When E fails, y runs instead of content.
        if (!composer.E(intValue & 1, (intValue & 17) != 16)) {
            composer.y();
        } else {
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
