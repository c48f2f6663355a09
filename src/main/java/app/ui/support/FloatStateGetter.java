/*
 * Reads the wrapped State on every invoke and returns its value as a boxed Float; a non-numeric
 * value fails the Number cast.
 */
package app.ui.support;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class FloatStateGetter implements Function0 {
    public final State state;

    public FloatStateGetter(State state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(((Number) this.state.getValue()).floatValue());
    }
}
