/*
 * Callback whose action depends on kind: kind 0 sets a captured boolean state to true, and any
 * other kind returns a vendor_name pair built from value.
 */
package app.loyalty.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class VendorPairProvider implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState state = (MutableState) value;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // A non-String value makes this cast throw; null passes and gives a pair whose
                // second element is null.
                String vendor = (String) value;
                return new Pair("vendor_name", vendor);
            }
        }
    }

    public final int kind;

    public final Object value;

    public VendorPairProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
