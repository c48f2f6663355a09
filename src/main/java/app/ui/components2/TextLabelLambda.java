/*
 * Draws the captured text with Text.Text, leaving the other arguments at zeros, nulls and false.
 * It runs only when Composer.shouldExecute allows, and otherwise skips to the group end.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import app.ui.support.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final String text;

    public TextLabelLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        int changedValue = (Integer)changed;
        // shouldExecute takes the parameters-changed test first and bit 0 second; changed = 2
        // makes the first argument false and the second 0.
        if (currentComposer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
            Text.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 262142);
        } else {
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
