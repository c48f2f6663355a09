package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable wrapper for SocialLoginButton. $onClick holds the boolean argument and $trailingIcon
 * the int argument.
 */
public final class ButtonContent implements Function2 {
    public final int $$changed;
    public final String $message;
    public final boolean $onClick;
    public final Modifier $this_run;
    public final int $trailingIcon;
    public final Function0 $valueToggle;
    public final Function1 $validator;

    public ButtonContent(Modifier modifier, int i, Function0 function0, String str, Function1 function1, boolean z, int i2) {
        this.$this_run = modifier;
        this.$trailingIcon = i;
        this.$valueToggle = function0;
        this.$message = str;
        this.$validator = function1;
        this.$onClick = z;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // $$changed gets bit 1 ORed in before the call.
        SocialButtonsKtKt.SocialLoginButton(this.$this_run, this.$trailingIcon, this.$valueToggle, this.$message, this.$validator, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
