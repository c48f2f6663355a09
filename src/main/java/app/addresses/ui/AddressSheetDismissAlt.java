/*
 * One-argument callback that ignores its argument, calls clearFocus(false) on the stored
 * FocusManager, and returns Unit.
 */
package app.addresses.ui;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSheetDismissAlt implements Function1 {
    public final FocusManager focusCallback;

    public AddressSheetDismissAlt(FocusManager focusChangeCallback) {
        this.focusCallback = focusChangeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        this.focusCallback.clearFocus(false);
        return Unit.INSTANCE;
    }
}
