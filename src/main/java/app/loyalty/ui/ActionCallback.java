/*
 * Zero-argument callback whose variant chooses the effect: variant 0 sets the target state to
 * false, and any other variant calls the target Function1 with 0.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0
{
    public final int variant;

    public final Object target;

    /**
     * The target's type is not checked here; a mismatch with variant only surfaces as a
     * ClassCastException when invoke runs.
     */
    public ActionCallback(Object target, int variant)
    {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        // variant 0 expects an androidx.compose.runtime.MutableState target. Any other value expects a Function1.
        switch (this.variant) {
            case 0:
                Object obj = this.target;
                ((androidx.compose.runtime.MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(0);
                return Unit.INSTANCE;
        }
    }
}
