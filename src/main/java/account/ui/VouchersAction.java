package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of the vouchers entry on the account screen: sends the shared Vouchers singleton.
 */
public final class VouchersAction implements Function0<Unit> {

    public final Function1 onEvent;

    public VouchersAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(SettingsEvent.Vouchers.INSTANCE);
        return Unit.INSTANCE;
    }
}
