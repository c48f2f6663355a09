/*
 * Composable body that renders an action button with the login button content. The button's click
 * is a StateCallbackAction built from the held state and callback.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.languages.presentation.StateCallbackAction;

import app.ui.support.ActionButtonKt;

import androidx.compose.runtime.MutableState;

public final class ConditionalActionComposable implements Function2 {
    public final MutableState state;
    public final Function0 onAction;

    public ConditionalActionComposable(MutableState state, Function0 function0) {
        this.state = state;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Work is done unless the composer lets it skip; low two bits of changed equal to 2 mark
        // the skippable case, and bit 0 is passed alongside.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            boolean item = composer.M(this.state) | composer.M(onAction);
            Object rememberedValue = composer.h();
            // A new StateCallbackAction is built only when either check on state or callback
            // returned true, or when the stored value is the Composer.a_3.a marker. Otherwise the
            // earlier instance is cast and reused.
            if (item || rememberedValue == Composer.a_3.a) {
                rememberedValue = new StateCallbackAction(1, this.state, onAction);
                composer.G(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            ActionButtonKt.render(function0, null, false, null, null, null, LoginComposables.loginButtonContent, composer, 805306368, 510);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
