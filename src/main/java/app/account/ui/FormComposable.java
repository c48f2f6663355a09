/*
 * Composable adapter that renders PasswordFields with the held modifier; the email, password,
 * confirm-password and agreement states; two strings; a validation callback; and a content lambda.
 * All values are fixed at construction, and each invocation forwards them together with the
 * composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class FormComposable implements Function2 {
    public final Modifier modifier;
    public final MutableState email;
    public final MutableState password;
    public final MutableState confirmPassword;
    public final MutableState agreed;
    public final String emailText;
    public final String passwordText;
    public final Function1 onValidate;
    public final Function3 content;
    /**
     * Passed through unchanged as the last argument of PasswordFields, separate from the changed
     * flags.
     */
    public final int flags;

    public FormComposable(Modifier modifier, MutableState email, MutableState password, MutableState confirmPassword, MutableState agreed, String emailText, String passwordText, Function1 onValidate, Function3 content, int arg10, int flags) {
        this.modifier = modifier;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.agreed = agreed;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.onValidate = onValidate;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Changed flags derive from the constant 100663297 rather than from the caller's int,
        // which is only null-checked above.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // Argument order must match PasswordFields exactly; the composer and the changed flags sit
        // between content and flags.
        PasswordFieldsKt.PasswordFields(
                modifier, email, password, confirmPassword, agreed,
                emailText, passwordText, onValidate, content, (Composer) obj, changed, flags);
        return Unit.INSTANCE;
    }
}
