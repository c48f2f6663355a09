/*
 * Restart lambda that calls PasswordRecoveryContent again with a stored model and two action
 * callbacks, in the order model, onBack, onSubmit.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;
import passwordrecovery.PasswordRecoveryModel;

public final class RecoveryScreenLambda implements Function2<androidx.compose.runtime.a_2, Integer, Unit> {
    public final PasswordRecoveryModel model;
    /**
     * onBack and onSubmit share one type, so swapping their constructor arguments still compiles
     * but routes actions to the other handler.
     */
    public final Function1<? super PasswordRecoveryAction, Unit> onBack;
    public final Function1<? super PasswordRecoveryAction, Unit> onSubmit;

    public RecoveryScreenLambda(PasswordRecoveryModel model, Function1<? super PasswordRecoveryAction, Unit> function1, Function1<? super PasswordRecoveryAction, Unit> function12, int changed) {
        this.model = model;
        this.onBack = function1;
        this.onSubmit = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.a_2 composer, Integer changed) {
        // The changed argument is not read. The flags come from updateChangedFlags(1) alone.
        int changedFlags = ChangedFlagsUpdater.updateChangedFlags(1);

        PasswordRecoveryScreenKt.PasswordRecoveryContent(this.model, this.onBack, this.onSubmit, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
