/*
 * Submit handler for the contact form. It hides the soft keyboard when a controller is present,
 * reads the captured states and the country held by the ContactUsState, and sends one
 * ContactAction.SendMessage to onSubmitted. Values are read when invoke runs, not at construction,
 * so each submit sees what the states hold at that moment.
 */
package app.account.screen;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.countries.data.CountryBo;

import app.account.help.ContactUsState;
import app.account.help.SendMessageParams;

public final class SubmitAction implements Function0<Unit> {
    /**
     * Holds a SoftwareKeyboardController that may be null; invoke hides the keyboard only when it
     * is non-null.
     */
    public final SoftwareKeyboardController viewModel;
    public final Function1 onSubmitted;
    public final MutableState emailState;
    public final MutableState passwordState;
    /**
     * The ContactUsState read at submit time for its current CountryBo, which supplies the phone
     * prefix.
     */
    public final ContactUsState country;
    public final MutableState phoneState;
    public final MutableState firstNameState;
    public final MutableState lastNameState;
    public final MutableState messageState;

    public SubmitAction(SoftwareKeyboardController app, Function1 function1, MutableState mutableState, MutableState mutableState2, ContactUsState contactUsState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.viewModel = app;
        this.onSubmitted = function1;
        this.emailState = mutableState;
        this.passwordState = mutableState2;
        this.country = contactUsState;
        this.phoneState = mutableState3;
        this.firstNameState = mutableState4;
        this.lastNameState = mutableState5;
        this.messageState = mutableState6;
    }

    @Override
    public final Unit invoke() {
        SoftwareKeyboardController app = this.viewModel;
        // The keyboard, if shown, is hidden before the new message is built and sent.
        if (app != null) {
            app.hide();
        }
        String str = (String) this.emailState.getValue();
        String str2 = (String) this.passwordState.getValue();
        CountryBo country = this.country.getCountry();
        String phonePrefix = country != null ? country.getPhonePrefix() : null;
        // A missing country or prefix becomes an empty prefix, so the phone is just the phone
        // state's value; for example, prefix "+44" and value "123" give "+44123".
        if (phonePrefix == null) {
            phonePrefix = "";
        }
        String phone = phonePrefix + this.phoneState.getValue();
        // The argument order is emailState, passwordState, the joined phone, firstNameState,
        // messageState, lastNameState; messageState comes before lastNameState, so swapping them
        // here would send each under the other's parameter.
        SendMessageParams sendMessageParams = new SendMessageParams(str, str2, phone, (String) this.firstNameState.getValue(), (String) this.messageState.getValue(), (String) this.lastNameState.getValue());
        ContactAction.SendMessage sendMessage = new ContactAction.SendMessage(sendMessageParams);
        this.onSubmitted.invoke(sendMessage);
        return Unit.INSTANCE;
    }
}
