/*
 * Composable content lambda that renders AccountHelpComposablesKt.SubmitButton with the captured
 * onTap callback.
 */
package app.account.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TapAction implements Function2 {
    public final Function1 onTap;

    public TapAction(int flags, Function1 function1) {
        this.onTap = function1;
    }

    /**
     * The Integer argument is unboxed and ignored; SubmitButton always receives
     * updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        ((Integer) obj).intValue();
        AccountHelpComposablesKt.SubmitButton(this.onTap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
