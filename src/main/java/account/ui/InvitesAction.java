package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of the invites entry on the account screen: sends the shared Invites singleton.
 */
public final class InvitesAction implements Function0<Unit> {

    public final Function1 onEvent;

    public InvitesAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(SettingsEvent.Invites.INSTANCE);
        return Unit.INSTANCE;
    }
}
