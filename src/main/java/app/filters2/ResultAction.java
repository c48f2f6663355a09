/*
 * Action that behaves in one of two ways, chosen by variant. Variant 0 sends the callback a
 * SortingResetAction built from the stored string. Any other variant first hides the stored
 * keyboard controller, if there is one, and then sends UiEvent.Back.
 */
package app.filters2;


import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class holds two actions. The String constructor sets variant 0, the androidx.compose.ui.platform.SoftwareKeyboardController constructor variant
 * 1. The type of value$delegate must match variant.
 */
public final class ResultAction implements Function0 {
    public final int variant;
    public final Function1 onResult;
    public final Object value$delegate;

    public ResultAction(androidx.compose.ui.platform.SoftwareKeyboardController cancelable, Function1 function1) {
        this.variant = 1;
        this.onResult = function1;
        this.value$delegate = cancelable;
    }

    public ResultAction(String str, Function1 function1) {
        this.variant = 0;
        this.onResult = function1;
        this.value$delegate = str;
    }

    @Override
    public final Object invoke() {
        // Only the two constructors set variant, so it is always 0 or 1, and the default branch
        // handles 1.
        switch (this.variant) {
            case 0:
                // A null string is not rejected here; it is passed straight into
                // SortingResetAction.
                this.onResult.invoke(new SortingResetAction((String) this.value$delegate));
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.platform.SoftwareKeyboardController cancelable = (androidx.compose.ui.platform.SoftwareKeyboardController) this.value$delegate;
                // A null controller skips hiding, but the Back event below is still sent.
                if (cancelable != null) {
                    // The keyboard is hidden before Back is dispatched, so this order holds on
                    // every call.
                    cancelable.hide();
                }
                this.onResult.invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
