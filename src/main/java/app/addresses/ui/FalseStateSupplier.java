/*
 * Zero-argument supplier that returns Boolean false, autoboxed, on every call.
 */
package app.addresses.ui;

import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return false;
    }
}
