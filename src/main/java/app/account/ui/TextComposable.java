/*
 * Composable body that shows a fixed string with Text, or skips its group when the composer allows
 * it.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final String text;

    public TextComposable(String keyword) {
        text = keyword;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // All other Text arguments are null, zero or false; an empty string is passed through
            // as is.
            Text.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
