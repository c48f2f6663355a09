/*
 * No-argument callback whose kind selects the action: 0 sends FilterChanged("") to the target, 1
 * sends UiEvent.ClearError.instance, and any other kind returns the value of the target.
 */
package countries.ui;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import results.ResultHolder;

public final class SearchCallback implements Function0 {
    public final int kind;
    public final Object target;

    public SearchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(new CountryPickerEvent.FilterChanged(""));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(UiEvent.ClearError.instance);
                return Unit.INSTANCE;
            // The target must be a ResultHolder here and a Function1 for kinds 0 and 1; only this
            // branch returns something other than Unit.
            default:
                return ResultHolder.value((ResultHolder) this.target);
        }
    }
}
