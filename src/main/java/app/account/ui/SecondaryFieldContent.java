/*
 * Keeps the modifier, success, cancel, error and hyperlink handlers, the pending platform string
 * and a defaults mask, so that SocialConnect can be called again with only a composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable wrapper for SocialConnect.
 */
public final class SecondaryFieldContent implements Function2 {
    public final int $$default;
    public final Function2 $onSuccess;
    public final Function1 $onCancel;
    public final Function2 $onError;
    public final Modifier $modifier;
    public final Function1 $onHyperlinkClick;
    public final String $pendingPlatform;

    /**
     * Success and error are two-argument functions and cancel and hyperlink are one-argument
     * functions; i2 becomes the defaults mask.
     */
    public SecondaryFieldContent(Modifier modifier, Function2 function2, Function1 function1, Function2 function22, Function1 function12, String str, int i, int i2) {
        this.$modifier = modifier;
        this.$onSuccess = function2;
        this.$onCancel = function1;
        this.$onError = function22;
        this.$onHyperlinkClick = function12;
        this.$pendingPlatform = str;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Changed flags are the fixed value 385 passed through updateChangedFlags, whereas the
        // stored defaults mask is forwarded unchanged as the last argument.
        SocialButtonsKtKt.SocialConnect(this.$modifier, this.$onSuccess, this.$onCancel, this.$onError, this.$onHyperlinkClick, this.$pendingPlatform, composer, RecomposeScopeImplKt.updateChangedFlags(385), this.$$default);
        return Unit.INSTANCE;
    }
}
