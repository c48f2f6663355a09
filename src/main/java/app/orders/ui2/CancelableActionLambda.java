package app.orders.ui2;

import androidx.compose.runtime.Composer;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shows an ActionButton with lambda3 as its content and a remembered ToggleEventLambda as its
 * click.
 */
public final class CancelableActionLambda implements Function2 {
    public final Function1 onClick;
    public final String label;

    public CancelableActionLambda(String label, Function1 onClick) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function1 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            String label = this.label;
            // The plain | rather than || makes composer.changed(label) run even when the onClick check
            // is already true.
            boolean anyChanged = changed | composer.changed(label);
            Object remembered = composer.rememberedValue();
            // A new ToggleEventLambda is built and stored only when a check is true or the stored
            // value is Composer.Companion.getEmpty(). Otherwise the earlier one is reused.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleEventLambda(label, onClick);
                composer.updateRememberedValue(remembered);
            }
            ActionButtonKt.ActionButton((Function0) remembered, null, false, null, null, null, OrderComposables.lambda3, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
