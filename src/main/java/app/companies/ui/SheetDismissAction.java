/*
 * A zero-argument action that hides the software keyboard when a controller is present and then
 * clears focus through the FocusManager.
 */
package app.companies.ui;

import kotlin.Unit;

/**
 * Hides the optional keyboard first, then always clears focus (forced), even when the keyboard is
 * null.
 */
public final class SheetDismissAction implements kotlin.jvm.functions.Function0 {
    /**
     * The keyboard controller sits in the field named callback and may be null. sheetController
     * holds the FocusManager and must not be null, because clearFocus is called on every invoke.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;
    public final androidx.compose.ui.focus.FocusManager sheetController;

    public SheetDismissAction(androidx.compose.ui.platform.SoftwareKeyboardController cancelable, androidx.compose.ui.focus.FocusManager focusChangeCallback) {
        this.callback = cancelable;
        this.sheetController = focusChangeCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.platform.SoftwareKeyboardController cancelable = this.callback;
        if (cancelable != null) {
            cancelable.hide();
        }
        this.sheetController.clearFocus(true);
        return Unit.INSTANCE;
    }
}
