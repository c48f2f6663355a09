package app.permissions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.UInt;

// Raises the value held in the state by one.
public final class CounterIncrement implements Function1 {
    public final MutableState counter;

    public CounterIncrement(MutableState counter) {
        this.counter = counter;
    }

    /**
     * The Boolean argument is only type-checked, and null or another type throws before the
     * counter changes.
     */
    @Override
    public final Object invoke(Object isVisible) {
        ((Boolean) isVisible).getClass();

        this.counter.setValue(
                new UInt(((UInt) this.counter.getValue()).a + 1)
        );

        return Unit.INSTANCE;
    }
}
