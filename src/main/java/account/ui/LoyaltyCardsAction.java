package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of the loyalty-cards entry on the account screen: sends the shared Loyalty singleton.
 */
public final class LoyaltyCardsAction implements Function0<Unit> {

    public final Function1 onEvent;

    public LoyaltyCardsAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(SettingsEvent.Loyalty.INSTANCE);
        return Unit.INSTANCE;
    }
}
