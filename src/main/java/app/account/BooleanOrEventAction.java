/*
 * Action with two behaviours picked by variant. Variant 0 passes the profile status's enabled flag
 * to l_2.g and returns the result. Every other variant sends NavigationEvent.Back to the stored
 * callback and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navevents.NavigationEvent;

import profile.ProfileState;

public final class BooleanOrEventAction implements Function0 {
    public final int variant;
    public final Object target;

    public BooleanOrEventAction(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.l_2.g(((ProfileState) this.target).status.enabled);
            default: {
                ((Function1) this.target).invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
