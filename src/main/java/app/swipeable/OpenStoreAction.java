/*
 * A TextKt subtype for OpenStoreState that passes its state and callback to the superclass.
 */
package app.swipeable;

import kotlin.jvm.functions.Function1;

public final class OpenStoreAction extends TextKt<OpenStoreState> {
    public OpenStoreAction(final OpenStoreState openStoreState, final Function1 function1) {
        super(openStoreState, function1);
    }
}
