/*
 * A State<Boolean> whose value is fixed at construction; getValue returns the same boolean, boxed,
 * on every read.
 */
package app.ui.text;

import androidx.compose.runtime.State;
public final class ConstantState implements State<Boolean> {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Boolean getValue() {
        return Boolean.valueOf(this.value);
    }
}
