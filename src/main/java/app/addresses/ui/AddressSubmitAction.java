/*
 * Submit handler that reads six text states at the moment it is called and sends one CheckAndSave
 * action built from them to onSubmit.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class AddressSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState label;
    public final MutableState city;
    public final MutableState street;
    public final MutableState streetNumber;
    public final MutableState postcode;
    public final MutableState additionalInfo;

    public AddressSubmitAction(Function1 function1, MutableState label, MutableState city, MutableState street, MutableState streetNumber, MutableState postcode, MutableState additionalInfo) {
        this.onSubmit = function1;
        this.label = label;
        this.city = city;
        this.street = street;
        this.streetNumber = streetNumber;
        this.postcode = postcode;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final Object invoke() {
        // Values are read on each call, not at construction, so the latest edits are sent. Each
        // state must hold a String or null, or the cast throws. The order is label, city, street,
        // street number, postcode and additional info, and the last argument is always true.
        AddressAction.CheckAndSave checkAndSave = new AddressAction.CheckAndSave((String) this.label.getValue(), (String) this.city.getValue(), (String) this.street.getValue(), (String) this.streetNumber.getValue(), (String) this.postcode.getValue(), (String) this.additionalInfo.getValue(), true);
        this.onSubmit.invoke(checkAndSave);
        return Unit.INSTANCE;
    }
}
