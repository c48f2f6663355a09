/*
 * One-argument handler for the marketing toggle: it stores the new Boolean in state and then sends
 * MarketingPreferenceAction.AcceptPolicy with that value to onChange.
 */
package account;

import account.marketing.MarketingPreferenceAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ToggleHandler implements Function1 {

    public final Function1 onChange;

    public final MutableState state;

    public ToggleHandler(Function1 onChange, MutableState state) {
        this.onChange = onChange;
        this.state = state;
    }


    @Override
    public final Object invoke(final Object p1) {
        final Boolean enabled = (Boolean) p1;
        // Unboxing throws NullPointerException if p1 is null, before the state is changed.
        final boolean value = enabled.booleanValue();
        // The state is written first, so the local toggle shows the new value before onChange
        // runs.
        state.setValue(enabled);
        onChange.invoke(new MarketingPreferenceAction.AcceptPolicy(value));
        return Unit.INSTANCE;
    }
}
