package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of the settings entry on the account screen: sends the shared Settings2 singleton.
 */
public final class SettingsAction implements Function0<Unit> {

    public final Function1 onEvent;

    public SettingsAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(SettingsEvent.Settings2.INSTANCE);
        return Unit.INSTANCE;
    }
}
