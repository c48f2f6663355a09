/*
 * Default function for the alternate snack bar key; it throws IllegalStateException when called.
 */
package app.ui.lazylist;

import kotlin.jvm.functions.Function0;

public final class SnackBarHostStateMissingAlt implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("No SnackBarHostState found");
    }
}
