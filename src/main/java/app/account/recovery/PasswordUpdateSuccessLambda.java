/*
 * Shows the account_successful_password_update string as plain text with default styling, or skips
 * to the group's end when composition allows it.
 */
package app.account.recovery;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordUpdateSuccessLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public PasswordUpdateSuccessLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // Changed 2 satisfies (2 & 3) == 2, so skipping is allowed. Changed 0 or 1 forces the text
        // to be drawn.
        int intValue = changed;
        // Draws the content unless the composer may skip this group
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The resource is looked up on each run through the composer, so the text follows the
            // current configuration. The trailing mask marks the other arguments as left at their
            // defaults.
            Text.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.account_successful_password_update, composer, 0), null, 0L, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
