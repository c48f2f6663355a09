/*
 * Composable lambda body for a button that sets a Boolean flag to false when clicked.
 */
package account;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
public final class PolicyContent implements Function2 {

    public final MutableState flag;

    public PolicyContent(MutableState flag) {
        this.flag = flag;
    }


    /**
     * Draws an ActionButton with iconLambda as content, and a remembered
     * ShippingAction(flag, 0) as the click action.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        final int $changed = (int) p2;
        // The body runs unless the low two bits of $changed equal 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The remembered ShippingAction is replaced when the composer reports a different flag
            // object, and created when nothing is remembered yet.
            final boolean invalid = $composer.changed(flag);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShippingAction(flag, 0);
                $composer.updateRememberedValue(rememberedValue);
            }
            ActionButtonKt.ActionButton(
                    (Function0) rememberedValue,
                    null,
                    false,
                    null,
                    null,
                    null,
                    PreviewLambdas.iconLambda,
                    $composer,
                    805306368,
                    510);
        } else {
            // Skipping leaves the earlier button and the remembered action untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
