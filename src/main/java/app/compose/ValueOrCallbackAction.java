/*
 * Action with two variants. Variant 0 returns whether the ScrollState's position is below its
 * maximum position: 40 of 120 gives true and 120 of 120 gives false. Every other variant sends
 * ScreenEvent.VisibilityChanged(true) and then ScreenEvent.FocusChanged(false) to the callback, in
 * that order, and returns Unit.
 */
package app.compose;

import events.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.IntState;

public final class ValueOrCallbackAction implements Function0 {
    public final int variant;
    public final Object target;

    public ValueOrCallbackAction(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ScrollState tuple = (ScrollState) this.target;
                return ((IntState) tuple.position).getIntValue() < ((IntState) tuple.maxPosition).getIntValue();
            }
            default: {
                Function1 callback = (Function1) this.target;
                callback.invoke(new ScreenEvent.VisibilityChanged(true));
                callback.invoke(new ScreenEvent.FocusChanged(false));
                return Unit.INSTANCE;
            }
        }
    }
}
