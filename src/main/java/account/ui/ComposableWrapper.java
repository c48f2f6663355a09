/*
 * One Function2 class whose kind, fixed at construction, picks one of two composable bodies, with
 * target and callback cast to the types that branch needs on each invoke. Kind 0 hands a Function0
 * and a Function2 to AuthGate. Any other kind builds a ResetFieldAction from a u1_2 and a
 * Function1 and passes it with LeaveScreenContent.emptyContent to f1_2.b.
 */
package account.ui;

import account.AuthGateKt;

import app.account.ResetFieldAction;

import app.callback.Callback2;

import app.payments.LeaveScreenContent;

import androidx.compose.runtime.Composer;

import app.ui.support.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.u1_2;

public final class ComposableWrapper implements Function2 {
    public final int kind;

    public final Object target;

    public final Callback2 callback;

    public ComposableWrapper(Object doNothing, Callback2 callback2, int kind) {
        this.kind = kind;
        this.target = doNothing;
        this.callback = callback2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 gets its own branch, so 1, 2 and negative kinds all reach the default branch,
        // where a target that is not a u1_2 throws ClassCastException.
        switch (this.kind) {
            case 0:
                Function0 doNothing = (Function0) this.target;
                Function2 function2 = (Function2) this.callback;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                    AuthGateKt.AuthGate(doNothing, function2, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                u1_2 state = (u1_2) this.target;
                Function1 function1 = (Function1) this.callback;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.E(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The non-short-circuit | makes both M calls run every time, even when the
                    // first already returns true.
                    boolean changed = composer2.M(state) | composer2.M(function1);
                    Object remembered = composer2.h();
                    // A new ResetFieldAction is built and handed to G only when either M call
                    // returned true or h returned Composer.a_3.a. Otherwise the object from h is
                    // cast and passed on.
                    if (changed || remembered == Composer.a_3.a) {
                        remembered = new ResetFieldAction(1, function1, state);
                        composer2.G(remembered);
                    }
                    f1_2.b((Function0) remembered, null, false, null, null, null, LeaveScreenContent.emptyContent, composer2, 805306368, 510);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
