package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import state.MutableValue;

/**
 * Builds a CheckAndSave from six text states and hands it to onSubmit.
 */
public final class AddressSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableValue label;
    public final MutableValue city;
    public final MutableValue street;
    public final MutableValue streetNumber;
    public final MutableValue postcode;
    public final MutableValue additionalInfo;

    public AddressSubmitAction(Function1 function1, MutableValue label, MutableValue city, MutableValue street, MutableValue streetNumber, MutableValue postcode, MutableValue additionalInfo) {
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
        // Values are read when the action runs, not at construction, so the latest input is sent.
        // Each state must hold a String or null. The last argument is always true.
        AddressAction.CheckAndSave checkAndSave = new AddressAction.CheckAndSave((String) this.label.getValue(), (String) this.city.getValue(), (String) this.street.getValue(), (String) this.streetNumber.getValue(), (String) this.postcode.getValue(), (String) this.additionalInfo.getValue(), true);
        this.onSubmit.invoke(checkAndSave);
        return Unit.INSTANCE;
    }
}
