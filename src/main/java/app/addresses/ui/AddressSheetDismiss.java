/*
 * One-argument callback that ignores its argument, clears focus through the stored FocusManager
 * with force set to false, and returns Unit.
 */
package app.addresses.ui;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSheetDismiss implements Function1 {
    public final FocusManager focusCallback;

    public AddressSheetDismiss(FocusManager focusChangeCallback) {
        this.focusCallback = focusChangeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        this.focusCallback.clearFocus(false);
        return Unit.INSTANCE;
    }
}
