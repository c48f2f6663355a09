/*
 * Action that clears the text in a shared MutableState by setting it to the empty string, then
 * returns Unit.
 */
package app.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ClearTextAction implements Function0 {
    public final MutableState state;

    public ClearTextAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
