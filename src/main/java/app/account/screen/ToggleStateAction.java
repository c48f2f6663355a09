/*
 * Callback that flips a Boolean MutableState each time it runs and ignores the value of the
 * Boolean it is given.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ToggleStateAction implements Function1<Boolean, Unit> {
    public final MutableState state;

    public ToggleStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // getClass() only forces a NullPointerException when the argument is null.
        obj.getClass();
        // For example, a state holding true becomes false whether obj is true or false.
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
