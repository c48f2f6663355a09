/*
 * Content lambda that draws TopAppBar with the stored onEvent callback, or ends the group early
 * when the composer may skip it.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final Function1<? super PasswordRecoveryAction, Unit> onEvent;

    public ErrorContentLambda(Function1<? super PasswordRecoveryAction, Unit> function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // Example: changed 2 gives 2 & 3 == 2, so the first argument is false and skipping is
        // allowed. Changed 0 makes it true and TopAppBar runs with 0 flags.
        int intValue = changed;
        // Draws the content unless the composer may skip this group
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            PasswordRecoveryScreenKtKt.TopAppBar((kotlin.jvm.functions.Function1) this.onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
