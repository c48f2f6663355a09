/*
 * Click handler that hides the keyboard, when a controller was given, and then sends one action
 * chosen by the view state's process state. Geocode sends a Geocode action carrying the current
 * address text, and NextStep sends the NextStep action.
 */
package app.addresses.ui;

import addresses.AddAddressStepOneViewState;
import addresses.ProcessState;
import errors.UnexpectedStateException;
import input.KeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressResultAction implements Function0 {
    public final KeyboardController keyboardController;
    public final AddAddressStepOneViewState viewState;
    public final Function1 onResult;

    public AddressResultAction(KeyboardController keyboardController, AddAddressStepOneViewState addAddressStepOneViewState, Function1 function1) {
        this.keyboardController = keyboardController;
        this.viewState = addAddressStepOneViewState;
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        KeyboardController keyboardController = this.keyboardController;
        // A null controller is allowed and just skips hiding.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        AddAddressStepOneViewState addAddressStepOneViewState = this.viewState;
        ProcessState processState = addAddressStepOneViewState.processState;
        Function1 function1 = this.onResult;
        if (processState instanceof ProcessState.Geocode) {
            function1.invoke(new AddressAction.Geocode(addAddressStepOneViewState.address.text));
        } else {
            // Any other process state, including null, throws UnexpectedStateException before the
            // callback runs. By then the keyboard has already been hidden.
            if (!(processState instanceof ProcessState.NextStep)) {
                throw new UnexpectedStateException(0);
            }
            function1.invoke(AddressAction.NextStep.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
