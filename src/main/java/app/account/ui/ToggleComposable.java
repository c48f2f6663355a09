/*
 * Composable body that renders an action button with the toolbar title content. Its click is a
 * DispatchedAction built from the held state and callback, and its third argument is read from the
 * checked state.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.orders.ui.DispatchedAction;

import app.ui.support.ActionButtonKt;

import androidx.compose.runtime.MutableState;

public final class ToggleComposable implements Function2 {
    public final MutableState state;
    public final Function0 onToggle;
    public final MutableState checked;

    /**
     * Constructor order differs from field order: the callback comes first, then the state, then
     * the checked state.
     */
    public ToggleComposable(Function0 function0, MutableState item, MutableState item22) {
        state = item;
        onToggle = function0;
        this.checked = item22;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            boolean item = composer.M(this.state) | composer.M(onToggle);
            Object rememberedValue = composer.h();
            // A new DispatchedAction is built only when either check returned true or the stored
            // value is the Composer.a_3.a marker; otherwise the earlier one is reused.
            if (item || rememberedValue == Composer.a_3.a) {
                rememberedValue = new DispatchedAction(this.state, onToggle, 1);
                composer.G(rememberedValue);
            }
            // checked is read and cast to Boolean on every run, where the sibling buttons pass a
            // constant false.
            ActionButtonKt.render(
                    (Function0) rememberedValue,
                    null,
                    (Boolean) checked.getValue(),
                    null,
                    null,
                    null,
                    ToolbarComposables.toolbarTitleContent,
                    composer,
                    805306368,
                    506);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
