/*
 * Content lambda that shows a header with a fixed text and click handler. The composer can skip it
 * when nothing forces a redraw.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceHeaderUpdater implements Function2 {
    public final String text;
    public final Function0 onClick;

    public ChoiceHeaderUpdater(String text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // changed & 3 equals 2 when bit 1 is set and bit 0 is clear. Only then is E told it may
        // skip, and in that case y() is called instead of showHeader.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            HeaderKt.showHeader(this.text, this.onClick, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
