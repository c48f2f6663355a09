/*
 * Composable content that draws one fixed text when invoked with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the captured text with every other Text.Text argument left at its default.
 */
public final class TextLabelLambda implements Function2 {
    public final String text;

    public TextLabelLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The first argument is true unless the low two bits of changed equal 2; when
        // shouldExecute returns false nothing is drawn and skipToGroupEnd is called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
