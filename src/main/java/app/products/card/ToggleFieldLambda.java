/*
 * Replays a CartItemRowKt.CartItemRow call with the captured modifier, enabled flag, change
 * callback, two strings and error flag, passing the composer given to invoke.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/** Restart lambda that calls CartItemRow again with the captured arguments. */
public final class ToggleFieldLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final Function1 onChange;

    public final String label;

    public final String hint;

    public final boolean isError;

    /**
     * Unlike the other fields, the captured flag word is private, and only invoke reads it.
     */
    private final int changedFlags;

    public ToggleFieldLambda(androidx.compose.ui.Modifier modifier, boolean enabled, Function1 onChange, String label, String hint, boolean isError, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onChange = onChange;
        this.label = label;
        this.hint = hint;
        this.isError = isError;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The Integer argument is unboxed and not used.
        int unused = ((Integer) changedArg).intValue();
        // Flags are built from the captured changed flags, marked as forced for the restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments follow constructor order. label and hint are both Strings, so swapping them
        // would compile silently.
        CartItemRowKt.CartItemRow(modifier, enabled, onChange, label, hint, isError, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
