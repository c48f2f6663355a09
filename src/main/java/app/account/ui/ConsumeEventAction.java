/*
 * Turns a one-argument callback into a no-argument action by always calling it with the Google
 * social provider.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import account2.SocialProvider;

public final class ConsumeEventAction implements Function0 {
    public final Function1 $onConsumed;

    public ConsumeEventAction(Function1 function1) {
        this.$onConsumed = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The provider is fixed, so the callback never receives any other value from this action.
        this.$onConsumed.invoke(SocialProvider.Google.INSTANCE);
        return Unit.INSTANCE;
    }
}
