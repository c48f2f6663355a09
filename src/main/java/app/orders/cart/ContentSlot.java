/*
 * Composable slot that draws PickerTopBar with the captured content handler. It skips the call
 * when the composer reports that nothing changed.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final Function1 content;

    public ContentSlot(Function1 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int changed = ((Integer) rawChanged).intValue();
        // The call is skipped only when the low two bits of changed equal 2 and bit 1 is clear.
        // For example, changed = 3 runs the call.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MealTicketCardPickerKt.PickerTopBar(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
