/*
 * Callback chosen by kind: kind 0 sends InviteEvent.InvitesInfoEvent to the captured handler, and
 * any other kind navigates the captured NavigationManager to the password recovery route with
 * default options.
 */
package app.loyalty.ui;

import compose.navigation.NavigationManager;
import compose.navigation.NavigationOptions;
import ro.ixnenia.bringo.account.navigation.AccountNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigatePasswordRecovery implements Function0 {
    public final int kind;
    public final Object target;

    public NavigatePasswordRecovery(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(InviteEvent.InvitesInfoEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                NavigationManager navigationManager = (NavigationManager) this.target;
                AccountNavigation.PasswordRecoveryDestination.INSTANCE.getClass();
                // The route is a fixed string with phoneFlow=true in its query, so this branch
                // always passes that flag.
                navigationManager.navigate("account/passwordRecovery?phoneFlow=true", new NavigationOptions());
                return Unit.INSTANCE;
        }
    }
}
