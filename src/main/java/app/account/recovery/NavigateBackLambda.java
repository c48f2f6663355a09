/*
 * Callback with no arguments that sends PasswordRecoveryAction.RetrySendCode.INSTANCE to the
 * stored onNavigate function each time it runs.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateBackLambda implements Function0<Unit> {
    public final Function1<? super PasswordRecoveryAction, Unit> onNavigate;

    public NavigateBackLambda(Function1<? super PasswordRecoveryAction, Unit> function1) {
        this.onNavigate = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onNavigate.invoke(PasswordRecoveryAction.RetrySendCode.INSTANCE);
        return Unit.INSTANCE;
    }
}
