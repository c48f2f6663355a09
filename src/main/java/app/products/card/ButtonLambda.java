package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/** Restart lambda that calls StepperButton again with the captured arguments. */
public final class ButtonLambda implements Function2 {

    public final String text;

    public final boolean enabled;

    public final Function0 onClick;

    public ButtonLambda(int changedFlags, String text, Function0 onClick, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Flags come from the fixed value 7, so each restart passes the same flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // StepperButton takes text, enabled and onClick, then the composer and flags.
        QuantityStepperKt.StepperButton(text, enabled, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
