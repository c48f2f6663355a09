/*
 * Default function that fails with IllegalStateException when no ErrorDispatcher has been
 * provided.
 */
package app.ui.lazylist;

import kotlin.jvm.functions.Function0;

public final class ErrorDispatcherMissing implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("No ErrorDispatcher found");
    }
}
