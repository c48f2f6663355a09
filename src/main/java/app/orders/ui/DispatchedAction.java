/*
 * One class serves two callbacks, chosen by $variant. What $goBack and $productClick must hold
 * depends on that choice, and a mismatched pair fails with ClassCastException when invoked.
 */
package app.orders.ui;

import kotlin.Function;
import app.ui.lazylist.UiEvent;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchedAction implements Function0 {
    // selects which of the two actions below this instance runs
    public final int $variant;
    public final Object $goBack;
    public final Function $productClick;

    public DispatchedAction(Object target, Function callback, int variant) {
        this.$variant = variant;
        this.$goBack = target;
        this.$productClick = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    // Variant 0 expects a SoftwareKeyboardController, which may be null, and a
                    // Function1. The keyboard is hidden first when one is present, and then
                    // UiEvent.Back is sent.
                    SoftwareKeyboardController cancelable = (SoftwareKeyboardController) this.$goBack;
                    Function1 onEvent = (Function1) this.$productClick;
                    if (cancelable != null) {
                        cancelable.hide();
                    }
                    onEvent.invoke(UiEvent.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other variant needs a MutableState and a Function0.
                    MutableState visibleState = (MutableState) this.$goBack;
                    Function0 onDone = (Function0) this.$productClick;
                    // The state is set to false before onDone runs, so onDone already sees the
                    // false value.
                    visibleState.setValue(Boolean.FALSE);
                    onDone.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
