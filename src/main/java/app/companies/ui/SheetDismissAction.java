package app.companies.ui;

import kotlin.Unit;

/**
 * Cancels the optional callback first, then always sets focus to true, even when the callback is
 * null.
 */
public final class SheetDismissAction implements kotlin.jvm.functions.Function0 {
    public final input.Cancelable callback;
    public final focus.FocusChangeCallback sheetController;

    public SheetDismissAction(input.Cancelable cancelable, focus.FocusChangeCallback focusChangeCallback) {
        this.callback = cancelable;
        this.sheetController = focusChangeCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        input.Cancelable cancelable = this.callback;
        if (cancelable != null) {
            cancelable.cancel();
        }
        this.sheetController.setFocused(true);
        return Unit.INSTANCE;
    }
}
