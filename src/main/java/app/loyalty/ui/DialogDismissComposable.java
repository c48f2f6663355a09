/*
 * Content lambda that draws an action button. The button's click handler is a DismissAction built
 * on the captured visibility state. The handler is kept in the composer's remembered slot so later
 * compositions can reuse it, and the button's content comes from CardComposables.cardEditorBody.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.stores.ui.DismissAction;
import app.ui.support.ActionButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
public final class DialogDismissComposable implements Function2 {
    public final MutableState $visibleState;

    public DialogDismissComposable(MutableState mutableState) {
        this.$visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two bits of the flags equal 2 (for example
        // flags 6), and the second is bit 0. When shouldExecute returns false, the whole group is
        // skipped and no button is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean active = composer.changed(this.$visibleState);
            MutableState mutableState = this.$visibleState;
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt only when $visibleState changed or the slot holds
            // Composer.Companion.getEmpty(). Otherwise the same DismissAction instance is reused.
            if (active || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DismissAction(mutableState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered value is cast back to Function0, so whatever sits in that slot must
            // be the DismissAction stored above.
            ActionButtonKt.ActionButton((Function0<Unit>) rememberedValue, null, false, null, null, null, CardComposables.cardEditorBody, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
