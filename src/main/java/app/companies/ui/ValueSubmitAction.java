/*
 * Submit handler that sends a CompanyFormAction.RequestInfo carrying the current value, but only
 * when that value is non-empty and the enabled state is true.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ValueSubmitAction implements Function0 {
    public final MutableState $valueState;
    public final MutableState $enabledState;
    public final Function1 $onSubmit;

    public ValueSubmitAction(Function1 onSubmit, MutableState valueState, MutableState enabledState) {
        $valueState = valueState;
        $enabledState = enabledState;
        $onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        final String value = (String) $valueState.getValue();
        // Example: value "X" with enabled false gives null, so nothing is sent; value "X" with
        // enabled true sends "X". A null or "" value is never sent.
        final String accepted = (value == null || value.length() == 0 || !(Boolean) $enabledState.getValue()) ? null : value;
        if (accepted != null) {
            CompanyFormAction.RequestInfo action = new CompanyFormAction.RequestInfo(accepted);
            $onSubmit.invoke(action);
        }
        return Unit.INSTANCE;
    }
}
