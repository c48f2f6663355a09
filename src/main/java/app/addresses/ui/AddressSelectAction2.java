/*
 * Zero-argument callback that forwards UiEvent.Back to the stored Function1 and returns Unit on
 * every call.
 */
package app.addresses.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectAction2 implements Function0{


    public final Function1 callback;

    public AddressSelectAction2( Function1 callback) {
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        callback.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
