/*
 * Composable body for SettingsPreviews.headerPreview that renders
 * AccountGreetingKt.AccountGreeting, passing 0 as its changed value.
 */
package account.ui;

import account.AccountGreetingKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Changed 2 makes (2 & 3) == 2 and passes false. Values 0, 1 or 3 pass true, and bit 0
        // goes in as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AccountGreetingKt.AccountGreeting(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
