/*
 * Zero-argument callback that forwards UiEvent.Back to the stored Function1 and returns Unit.
 * CacheImageRenderer remembers one of these as the ActionBar click action.
 */
package app.addresses.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectActionTwo implements Function0{


    public final Function1 callback;

    public AddressSelectActionTwo( Function1 callback) {
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        callback.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
