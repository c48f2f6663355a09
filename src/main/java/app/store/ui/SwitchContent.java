/*
 * Two composable bodies chosen by kind: kind 0 renders nothing, and any other kind renders a text
 * input with empty text and a remembered change callback.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import app.forms.FieldCallback;
import app.input.TextInputKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final int kind;

    public SwitchContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Whether or not the body runs, nothing is emitted; the only difference is the
                // skip to the group end.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The empty sentinel is the only trigger, so the callback is created once for
                    // this slot and later recompositions reuse the same instance.
                    Object rememberedValue = composer3.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FieldCallback(1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // The numeric arguments after the composer are fixed masks that are forwarded
                    // as they are.
                    TextInputKt.TextInput("", (Function1) rememberedValue, null, false, false, null, null, null, false, 0, 0, null, null, null, null, null, composer3, 3126, 0, 65524);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
