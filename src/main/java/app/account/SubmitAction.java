/*
 * Submit action for the profile form. It hides the keyboard when one is present, reads first name,
 * last name and phone from their state holders and the country code from the profile state. It
 * then sends them as one ProfileEvent.TcdItem to the submit callback. The values are read at
 * invoke time, so the event carries what the fields hold when submit is triggered.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import platform.SoftwareKeyboard;

import profile.ProfileState;

import runtime.MutableState;

import ro.ixnenia.bringo.countries.data.CountryBo;

public final class SubmitAction implements Function0 {
    public final SoftwareKeyboard handle;
    public final Function1 onSubmit;
    public final MutableState firstName;
    public final MutableState lastName;
    public final ProfileState country;
    public final MutableState phone;

    public SubmitAction(SoftwareKeyboard keyboard, Function1 function1, MutableState state, MutableState state2, ProfileState profileState, MutableState state3) {
        this.handle = keyboard;
        this.onSubmit = function1;
        this.firstName = state;
        this.lastName = state2;
        this.country = profileState;
        this.phone = state3;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboard keyboard = this.handle;
        if (keyboard != null) {
            keyboard.hide();
        }
        String string = (String) this.firstName.getValue();
        String string2 = (String) this.lastName.getValue();
        CountryBo countryBo = this.country.country;
        String code;
        // A missing country and a country with a null code both give an empty code, never null.
        if (countryBo == null || (code = countryBo.getCode()) == null) {
            code = "";
        }
        String string3 = (String) this.phone.getValue();
        ProfileEvent.TcdItem tcdItem = new ProfileEvent.TcdItem(string, string2, code, string3);
        this.onSubmit.invoke(tcdItem);
        return Unit.INSTANCE;
    }
}
