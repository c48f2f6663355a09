package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordAction implements Function0<Unit> {

    public final Function1 onEvent;

    public ChangePasswordAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Sends the shared ChangePassword singleton and returns Unit.INSTANCE, ignoring whatever onEvent
        // returned.
        this.onEvent.invoke(SettingsEvent.ChangePassword.INSTANCE);
        return Unit.INSTANCE;
    }
}
