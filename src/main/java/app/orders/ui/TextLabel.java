/*
 * Composes the stored string with Text.Text when composer.shouldExecute allows it, and otherwise
 * skips the group with composer.skipToGroupEnd().
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Plain text; every Text.Text option other than the string is left at 0, null or false.
 */
public final class TextLabel implements Function2 {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // changed = 2 passes false and 0, so an unchanged call can be skipped. changed = 3 passes
        // true and 1.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
