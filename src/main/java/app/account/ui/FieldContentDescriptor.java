/*
 * Keeps the arguments of one SocialButton call, including a four-argument content function, so the
 * button can be rendered again from just a composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function4;

public final class FieldContentDescriptor implements Function2 {
    public final boolean $enabled;
    public final String $platform;
    public final Function0 $onClick;
    public final Function4 $content;
    public final Modifier $this_run;
    public final int $iconId;
    public final int $$changed;

    /**
     * The content parameter is typed Function4 and stored unchanged as the button content; i is an
     * icon id and i2 holds the caller's changed flags.
     */
    public FieldContentDescriptor(Modifier modifier, int i, Function4 rowContentRenderer, Function0 function0, String str, boolean z, int i2) {
        this.$this_run = modifier;
        this.$iconId = i;
        this.$content = rowContentRenderer;
        this.$onClick = function0;
        this.$platform = str;
        this.$enabled = z;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Values are forwarded in constructor order; only the flags are altered, with bit 0 set to
        // force the call to run, so for example 0 becomes 1.
        SocialButtonsKtKt.SocialButton(this.$this_run, this.$iconId, this.$content, this.$onClick, this.$platform, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
