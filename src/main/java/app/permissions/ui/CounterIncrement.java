/*
 * Function1 that checks its argument is a Boolean, reads the current z_2 from counter and stores a
 * new z_2 whose a is one higher; for example, 3 becomes 4. It returns Unit.
 */
package app.permissions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n1.u1_2;

import vt.z_2;

// Raises the value held in the state by one.
public final class CounterIncrement implements Function1 {
    public final u1_2 counter;

    public CounterIncrement(u1_2 counter) {
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object isVisible) {
        ((Boolean) isVisible).getClass();

        this.counter.setValue(
                new z_2(((z_2) this.counter.getValue()).a + 1)
        );

        return Unit.INSTANCE;
    }
}
