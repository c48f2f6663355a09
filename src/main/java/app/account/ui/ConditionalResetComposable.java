/*
 * Composable body that renders an action button with the login title content. Its click is a
 * ResetFlagCallback built from the held state and action.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.support.ActionButtonKt;

import androidx.compose.runtime.MutableState;

public final class ConditionalResetComposable implements Function2 {

    public final MutableState state;
    public final Function0 action;

    public ConditionalResetComposable(MutableState mutableState, Function0 function0) {
        this.state = mutableState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs unless the composer may skip; a value of 2 in the low two bits of changed
        // is the skippable case.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            boolean item = composer.M(this.state) | composer.M(this.action);
            Object rememberedValue = composer.h();
            // A fresh ResetFlagCallback replaces the stored object only if a check on state or
            // action returned true, or the stored value is the Composer.a_3.a marker. Otherwise
            // the existing callback is passed to the button again.
            if (item || rememberedValue == Composer.a_3.a) {
                rememberedValue = new ResetFlagCallback(this.state, this.action);
                composer.G(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            ActionButtonKt.render(function0, null, false, null, null, null, LoginComposables.loginTitleContent, composer, 805306368, 510);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
