/*
 * Draws a title from the account_title_password_recovery string resource with a modifier built
 * from fixed values, or calls composer.y when E says not to run.
 */
package app.account.recovery;

import f3.StringResources;
import app.ui.support.Text;
import app.brush.PlaceholderBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordRecoveryTitleLambda implements Function2<androidx.compose.runtime.a_2, Integer, Unit> {
    public PasswordRecoveryTitleLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.a_2 composer, Integer changed) {
        // E gets the low bit of changed and whether changed & 3 differs from 2; changed 2 makes
        // the second argument false.
        int intValue = changed;
        // Draws the content unless the composer may skip this group
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b,
                    1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            // Only the string, the modifier, a new PlaceholderBuilder(3) and the composer carry
            // real input. The trailing integers are passed through as given.
            Text.text(StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.account_title_password_recovery, composer), modifier, 0L, 0L, null, 0L,
                    null, new PlaceholderBuilder(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
