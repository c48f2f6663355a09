package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * Composable wrapper for SecurityCodeField. $mandatory holds the Modifier and $leadingIcon the int
 * argument, whatever their names suggest.
 */
public final class PairFieldContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $checked;
    public final int $leadingIcon;
    public final Modifier $mandatory;
    public final MutableState $state;
    public final MutableState $value;

    public PairFieldContent(Modifier modifier, MutableState mutableState, MutableState mutableState2, int i, Function1 function1, int i2, int i3) {
        this.$mandatory = modifier;
        this.$state = mutableState;
        this.$value = mutableState2;
        this.$leadingIcon = i;
        this.$checked = function1;
        this.$$changed = i2;
        // $$default is forwarded as given, while $$changed gets bit 1 ORed in.
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        SecurityCodeFieldKt.SecurityCodeField(this.$mandatory, this.$state, this.$value, this.$leadingIcon, this.$checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
