/*
 * One class serves two close callbacks, chosen by kind: kind 0 sets the captured MutableState to
 * false, and any other kind calls navigateUp on a CustomerServiceSimpleViewModel.
 */
package app.loyalty.ui;

import app.customerservice.CustomerServiceSimpleViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    public final int kind;
    public final Object target;

    public CloseAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target is cast according to kind, so a target of the wrong type throws
        // ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((CustomerServiceSimpleViewModel) this.target).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
