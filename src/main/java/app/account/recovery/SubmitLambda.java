/*
 * Submit callback that wraps the model's authProvider in a SocialConnect action and sends it to
 * onAction.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import passwordrecovery.PasswordRecoveryModel;

public final class SubmitLambda implements Function0<Unit> {
    public final Function1<? super PasswordRecoveryAction, Unit> onAction;
    public final PasswordRecoveryModel model;

    public SubmitLambda(Function1<? super PasswordRecoveryAction, Unit> function1, PasswordRecoveryModel passwordRecoveryModel) {
        this.onAction = function1;
        this.model = passwordRecoveryModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // authProvider is read when the callback runs, not when it is built, so a later change to
        // that field on the same model is picked up.
        this.onAction.invoke(new PasswordRecoveryAction.SocialConnect(this.model.authProvider));
        return Unit.INSTANCE;
    }
}
