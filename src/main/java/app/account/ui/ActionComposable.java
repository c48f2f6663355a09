/*
 * Composable body that draws the terms checkbox with the default Modifier, the shared checked
 * state and the onChecked callback, or skips its group when the composer allows it.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
public final class ActionComposable implements Function2 {
    public final MutableState checked;
    public final Function1 onChecked;

    public ActionComposable(Function1 function1, MutableState state) {
        this.checked = state;
        this.onChecked = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Two inputs go to shouldExecute: whether the low two bits of changed differ from 2, and
        // bit 0. For changed 2 both are off (false and 0), so the composer may skip.
        if (composer.shouldExecute(( ((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            TermsCheckboxKtKt.showTermsCheckbox(Modifier.Companion, checked, onChecked, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
