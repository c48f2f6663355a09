package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable wrapper for SocialConnectContent.
 */
public final class SecondaryFieldContent implements Function2 {
    public final int $$default;
    public final Function2 $leading;
    public final Function1 $onValueChange;
    public final Function2 $trailing;
    public final Modifier $validator;
    public final Function1 $checked;
    public final String $errorMessage;

    /**
     * The first int argument is dropped, and only i2 is kept, as $$default.
     */
    public SecondaryFieldContent(Modifier modifier, Function2 function2, Function1 function1, Function2 function22, Function1 function12, String str, int i, int i2) {
        this.$validator = modifier;
        this.$leading = function2;
        this.$onValueChange = function1;
        this.$trailing = function22;
        this.$checked = function12;
        this.$errorMessage = str;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // A fixed flag value is passed instead of captured flags.
        SocialButtonsKtKt.SocialConnect(this.$validator, this.$leading, this.$onValueChange, this.$trailing, this.$checked, this.$errorMessage, composer, RecomposeScopeImplKt.updateChangedFlags(385), this.$$default);
        return Unit.INSTANCE;
    }
}
