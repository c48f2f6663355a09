/*
 * Default function for the second alternate snack bar key; calling it throws
 * IllegalStateException.
 */
package app.ui.lazylist;

import kotlin.jvm.functions.Function0;

public final class SnackBarHostStateMissingAltTwo implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("No SnackBarHostState found");
    }
}
