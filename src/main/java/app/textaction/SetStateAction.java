package app.textaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
/**
 * The argument must be an androidx.compose.ui.layout.LayoutCoordinates, or the cast throws before state is written.
 */
public final class SetStateAction implements Function1 {
    public final MutableState state;

    public SetStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object coordinates) {
        state.setValue((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
        return Unit.INSTANCE;
    }
}
