package app.account.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that shows ContactTopBar and forwards onAction to it unchanged.
 */
public final class AccountSectionContent implements Function2 {
    public final Function1 onAction;

    public AccountSectionContent(Function1 function1) {
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        int changed = (Integer) obj;
        // Uses the same skip check as the other content lambdas; an unchanged group is skipped
        // with composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContactUsScreensKt.ContactTopBar(this.onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
