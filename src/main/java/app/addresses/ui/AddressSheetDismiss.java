package app.addresses.ui;

import focus.FocusChangeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSheetDismiss implements Function1 {
    public final FocusChangeCallback focusCallback;

    public AddressSheetDismiss(FocusChangeCallback focusChangeCallback) {
        this.focusCallback = focusChangeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; every call reports focus as lost.
        this.focusCallback.onFocusChanged(false);
        return Unit.INSTANCE;
    }
}
