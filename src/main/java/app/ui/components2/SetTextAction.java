/*
 * Writes the text captured at construction into the MutableState each time it runs, so repeated
 * calls always store that same string.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTextAction implements Function0 {
    public final MutableState state;
    public final String text;

    public SetTextAction(MutableState state, String text) {
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
