/*
 * Keeps the modifier, three callbacks of mixed arity, an enabled flag and changed flags, so that
 * ConnectWithFacebook can be called again with nothing but a composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ComboFieldContent implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onCancel;
    public final Function1 $onDismiss;
    public final Function1 $onSuccess;
    public final Function1 $onError;
    public final Modifier $this_run;

    /**
     * Parameters map in order to success, cancel, error and dismiss handlers; the no-argument
     * function0 is the only cancel handler, and the int is the caller's changed flags.
     */
    public ComboFieldContent(Modifier modifier, Function1 function1, Function0 function0, Function1 function12, Function1 function13, boolean z, int i) {
        this.$this_run = modifier;
        this.$onSuccess = function1;
        this.$onCancel = function0;
        this.$onError = function12;
        this.$onDismiss = function13;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Arguments are forwarded in constructor order; only the flags change, with bit 0 forced
        // on, so for example 2 becomes 3.
        ConnectWithFacebookKt.ConnectWithFacebook(this.$this_run, this.$onSuccess, this.$onCancel, this.$onError, this.$onDismiss, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
