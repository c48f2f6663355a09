/*
 * Keeps every argument of one SocialLoginButton call in final fields so the call can be repeated
 * from just a composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable wrapper for SocialLoginButton.
 */
public final class ButtonContent implements Function2 {
    public final int $$changed;
    public final String $platform;
    public final boolean $enabled;
    public final Modifier $this_run;
    public final int $iconId;
    public final Function0 $onClick;
    public final Function1 $onHyperlinkClick;

    /**
     * Values are stored as given, without checks; i2 is the caller's changed-flags value, which is
     * replayed on every invoke.
     */
    public ButtonContent(Modifier modifier, int i, Function0 function0, String str, Function1 function1, boolean z, int i2) {
        this.$this_run = modifier;
        this.$iconId = i;
        this.$onClick = function0;
        this.$platform = str;
        this.$onHyperlinkClick = function1;
        this.$enabled = z;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // OR-ing 1 sets bit 0 of the stored flags, which Compose uses to force the call to run
        // instead of being skipped, before the result goes through updateChangedFlags; for
        // example, 4 becomes 5.
        SocialButtonsKtKt.SocialLoginButton(this.$this_run, this.$iconId, this.$onClick, this.$platform, this.$onHyperlinkClick, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
