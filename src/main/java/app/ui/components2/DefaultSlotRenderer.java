/*
 * Adapts a stored ComposableLambda to a Function2 callback: invoke either runs the slot with the
 * composer or skips the group.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
public final class DefaultSlotRenderer implements Function2 {
    public final ComposableLambda slot;

    public DefaultSlotRenderer(ComposableLambda composableLambda) {
        this.slot = composableLambda;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int i = (Integer) obj2;
        // The second argument is an Integer flag word; with i = 2, (i & 3) != 2 is false and i & 1
        // is 0. The slot always gets 0 as its own flags.
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            this.slot.invoke(composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
