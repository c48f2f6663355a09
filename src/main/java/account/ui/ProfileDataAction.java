package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of the profile-data entry on the account screen: sends the shared Profile singleton.
 */
public final class ProfileDataAction implements Function0<Unit> {

    public final Function1 onEvent;

    public ProfileDataAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(SettingsEvent.Profile.INSTANCE);
        return Unit.INSTANCE;
    }
}
