/*
 * No-argument callback whose result depends on kind. Kind 0 treats value as a Function1, sends it
 * the Save action and returns Unit. Any other kind needs value to be a State, or the cast fails.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

public final class AddressActionCallback implements Function0 {
    public final int kind;
    public final Object value;

    public AddressActionCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.value).invoke(AddressAction.Save.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Other kinds expect a State and return its value.
                return ((State) this.value).getValue();
        }
    }
}
