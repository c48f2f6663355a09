/*
 * On invoke, reads six form states and submits them through onSubmit as a single
 * AddressAction.CheckAndSave.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class SubmitFormAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState nameState;
    public final MutableState surnameState;
    public final MutableState phoneState;
    public final MutableState emailState;
    public final MutableState addressState;
    public final MutableState commentState;

    public SubmitFormAction(Function1 onSubmit, MutableState nameState, MutableState surnameState, MutableState phoneState, MutableState emailState, MutableState addressState, MutableState commentState) {
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.surnameState = surnameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.addressState = addressState;
        this.commentState = commentState;
    }

    @Override
    public final Object invoke() {
        // Values are read at submit time and cast to String; a null value passes the cast, and a
        // non-String value throws ClassCastException. All six are Strings, so a change in their
        // order would still compile. The final flag is always true.
        AddressAction.CheckAndSave action =
                new AddressAction.CheckAndSave((String) this.nameState.getValue(), (String) this.surnameState.getValue(), (String) this.phoneState.getValue(), (String) this.emailState.getValue(), (String) this.addressState.getValue(), (String) this.commentState.getValue(), true);
        this.onSubmit.invoke(action);
        return Unit.INSTANCE;
    }
}
