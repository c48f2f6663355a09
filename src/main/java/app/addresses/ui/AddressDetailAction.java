/*
 * When invoked, passes an AddressAction.DeleteAddress wrapping the captured address to
 * onAddressPicked and returns Unit. Both values are fixed at construction, so every call sends the
 * same address.
 */
package app.addresses.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ro.ixnenia.bringo.addresses.data.AddressBo;

public final class AddressDetailAction implements Function0{


    public final Function1<UiEvent, Unit> onAddressPicked;
    public final AddressBo address;

    public AddressDetailAction( Function1<? super UiEvent, Unit> onAddressPicked, AddressBo address) {
        // Unchecked cast that narrows the wildcard so invoke can pass an AddressAction event; it
        // adds no runtime test.
        this.onAddressPicked = (Function1<UiEvent, Unit>) onAddressPicked;
        this.address = address;
    }


    @Override
    public final Object invoke() {
        onAddressPicked.invoke(new AddressAction.DeleteAddress(address));
        return Unit.INSTANCE;
    }
}
