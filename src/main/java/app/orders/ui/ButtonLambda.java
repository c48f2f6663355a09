/*
 * Draws an ActionButton labelled with ComposeStyles.buttonLabel whose click handler is a
 * ResetFlagAction built from the flag state and onAction. The handler object is kept between
 * invocations and rebuilt only when inputsChanged is true or the stored value equals
 * Composer.a_3.a.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final MutableState flag;
    public final Function1 onAction;

    public ButtonLambda(Function1 onAction, MutableState flag) {
        this.flag = flag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // When this check fails, only y is called and no button is drawn.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            MutableState state = this.flag;
            boolean stateChanged = composer.M(state);
            Function1 function1 = this.onAction;
            // A bitwise | is used so both M calls run every time; with || the second check would
            // be skipped once the first reported true.
            boolean inputsChanged = stateChanged | composer.M(function1);
            Object clickAction = composer.h();
            if (inputsChanged || clickAction == Composer.a_3.a) {
                clickAction = new ResetFlagAction(state, function1, 0);
                composer.G(clickAction);
            }
            ActionButtonKt.ActionButton((Function0)clickAction, null, false, null, null, null, ComposeStyles.buttonLabel, composer, 0x30000000, 510);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
