/*
 * Composable content lambda that renders AccountHelpComposablesKt.LinkRow from a captured label,
 * click action and enabled flag.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextFieldContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;

    public TextFieldContent(int flags, String str, Function0 function0, boolean z) {
        this.label = str;
        this.onClick = function0;
        this.enabled = z;
    }

    /**
     * The incoming Integer is unboxed and ignored; LinkRow always gets updateChangedFlags(1) and a
     * zero defaults mask, so the call never varies with the caller's flags.
     */
    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        ((Integer) obj).intValue();
        // LinkRow takes label, onClick and enabled first, then the composer, the flags and the
        // defaults mask.
        AccountHelpComposablesKt.LinkRow(this.label, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
