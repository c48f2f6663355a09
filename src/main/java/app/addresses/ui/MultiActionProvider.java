/*
 * Picks one of three bodies by kind. Kind 0 sends AddressAction.AddNewAddress to source as a
 * callback and returns Unit. Kind 1 returns Pair("coupon", source) with source as it is, and any
 * other kind returns the current value of source as a MutableState.
 */
package app.addresses.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class MultiActionProvider implements Function0 {
    // Selects which of the shared bodies runs.
    public final int kind;
    public final Object source;

    public MultiActionProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                ((Function1) this.source).invoke(AddressAction.AddNewAddress.INSTANCE);
                return Unit.INSTANCE;
            case 2:
            default:

                // Kind 2 and every unlisted kind land here, so source must be a MutableState for
                // them.
                return ((MutableState) this.source).getValue();
            case 1:

                return new Pair("coupon", this.source);
        }
    }
}
