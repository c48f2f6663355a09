package app.addresses.ui;

import focus.FocusChangeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSheetDismissAlt implements Function1 {
    public final FocusChangeCallback focusCallback;

    public AddressSheetDismissAlt(FocusChangeCallback focusChangeCallback) {
        this.focusCallback = focusChangeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; each call reports focus as lost, the same as
        // AddressSheetDismiss.
        this.focusCallback.onFocusChanged(false);
        return Unit.INSTANCE;
    }
}
