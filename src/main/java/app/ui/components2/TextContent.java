/*
 * Draws a single text through Text.Text with every optional argument at its default value, or
 * skips the group when shouldExecute returns false.
 */
package app.ui.components2;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int i = (Integer) obj2;
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            // Only the text and the composer are supplied; the other arguments are null, 0 or
            // false, and 262142 is passed as given.
            Text.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
