/*
 * Function0 that reports whether the captured list holds more than one element: a size of 0 or 1
 * yields false, 2 or more yields true, boxed as Boolean.
 */
package app.ui.components2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HasMultipleItems implements Function0 {
    public final List items;

    public HasMultipleItems(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke() {
        boolean z = true;

        // The size is read on every invoke, so it reflects the list held in items at call time.
        if (Integer.valueOf(this.items.size()).intValue() <= 1) {
            z = false;
        }

        return Boolean.valueOf(z);
    }
}
