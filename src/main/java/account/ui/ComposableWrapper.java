package account.ui;

import account.AuthGateKt;

import app.account.ResetFieldAction;

import kotlin.Function;

import app.payments.LeaveScreenContent;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
public final class ComposableWrapper implements Function2 {
    public final int kind;

    public final Object target;

    public final Function callback;

    /**
     * The doNothing argument becomes target. kind fixes which casts invoke applies to target and
     * callback.
     */
    public ComposableWrapper(Object doNothing, Function callback2, int kind) {
        this.kind = kind;
        this.target = doNothing;
        this.callback = callback2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 doNothing = (Function0) this.target;
                Function2 function2 = (Function2) this.callback;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AuthGateKt.AuthGate(doNothing, function2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.target;
                Function1 function1 = (Function1) this.callback;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The single | makes both M calls run on every pass. A || would skip the
                    // second one whenever the first reports a change.
                    boolean changed = composer2.changed(state) | composer2.changed(function1);
                    Object remembered = composer2.rememberedValue();
                    // A new action is built when either input changed or h() returns the
                    // Composer.Companion.getEmpty() marker. Otherwise the object from h() is passed on unchanged.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ResetFieldAction(1, function1, state);
                        composer2.updateRememberedValue(remembered);
                    }
                    androidx.compose.material3.ButtonKt.Button((Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) LeaveScreenContent.emptyContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
