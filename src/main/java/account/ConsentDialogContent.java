/*
 * Composable lambda body that draws an ActionButton with PreviewLambdas.buttonLambda as its
 * content. Its click is a remembered DismissAndInvoke, which sets flag to false and then runs
 * onClick.
 */
package account;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
public final class ConsentDialogContent implements Function2 {

    public final MutableState flag;

    public final Function0 onClick;

    public ConsentDialogContent(MutableState flag, Function0 onClick) {
        this.flag = flag;
        this.onClick = onClick;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        final int $changed = (int) p2;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Object rememberedValue;
            // Because "|" does not short-circuit, both changed() calls run on every pass, so the
            // composer checks flag and onClick each time. A change in either rebuilds the click
            // action.
            final boolean invalid = $composer.changed(flag) | $composer.changed(
                    onClick);
            rememberedValue = $composer.rememberedValue();
            // On the first pass rememberedValue is the empty marker, so the action is always
            // created once.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DismissAndInvoke(flag, onClick);
                $composer.updateRememberedValue(rememberedValue);
            }
            ActionButtonKt.ActionButton(
                    (Function0) rememberedValue,
                    null,
                    false,
                    null,
                    null,
                    null,
                    PreviewLambdas.buttonLambda,
                    $composer,
                    805306368,
                    510);
        } else {
            // When skipped, the button from the last pass stays and the remembered value is not
            // touched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
