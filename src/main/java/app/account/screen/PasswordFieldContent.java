/*
 * Composable content lambda that renders ContactUsScreensKt.ConfirmationDialog from five captured
 * strings and a change callback.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PasswordFieldContent implements Function2 {
    /**
     * These five strings go to ConfirmationDialog as its first five arguments, in declaration
     * order.
     */
    public final String label;
    public final String value;
    public final String hint;
    public final String error;
    public final String support;
    public final Function1 onChange;

    public PasswordFieldContent(String str, String str2, String str3, String str4, String str5, Function1 function1, int flags) {
        this.label = str;
        this.value = str2;
        this.hint = str3;
        this.error = str4;
        this.support = str5;
        this.onChange = function1;
    }

    /**
     * The Integer argument is unboxed and dropped; the flags are a fixed constant run through
     * updateChangedFlags, so nothing from the caller's flags reaches ConfirmationDialog.
     */
    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        ((Integer) obj).intValue();
        ContactUsScreensKt.ConfirmationDialog(this.label, this.value, this.hint, this.error, this.support, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
