/*
 * When invoked, sends an AddressAction.EditAddress built from the captured address with the flag
 * false to onAddressPicked, then returns Unit. AddressSelectionAction is the same but passes true.
 */
package app.addresses.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ro.ixnenia.bringo.addresses.data.AddressBo;

public final class AddressSelectionActionTwo implements Function0{


    public final Function1<UiEvent, Unit> onAddressPicked;
    public final AddressBo address;

    public AddressSelectionActionTwo( Function1<? super UiEvent, Unit> onAddressPicked, AddressBo address) {
        // Unchecked generic cast that narrows the wildcard so invoke can pass an AddressAction.
        this.onAddressPicked = (Function1<UiEvent, Unit>) onAddressPicked;
        this.address = address;
    }


    @Override
    public final Object invoke() {
        onAddressPicked.invoke(new AddressAction.EditAddress(address, false));
        return Unit.INSTANCE;
    }
}
