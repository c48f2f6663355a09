/*
 * Composable lambda body with two shapes. Kind 0 draws an ActionButton whose content is
 * ComposableLambdas.loadingLambda and whose click sets the given Boolean state to false through a
 * remembered ShippingAction. Kind 1 calls addNewAddressButton again with a stored callback.
 */
package account;

import app.addresses.ui.ComposableScreensKt;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class ButtonContent implements Function2 {

    public final int kind;

    public final Object source;

    /**
     * The changed argument is not stored, and this constructor always yields kind 1.
     */
    public ButtonContent(int changed, Function0 logoutAction) {
        this.kind = 1;
        this.source = logoutAction;
    }

    /**
     * Always kind 0, so invoke can cast source back to MutableState.
     */
    public ButtonContent(MutableState isSubmitting) {
        this.kind = 0;
        this.source = isSubmitting;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0:
                final MutableState $isSubmitting = (MutableState) this.source;
                final Composer $composer = (Composer) p1;
                final int $changed = (int) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Object rememberedValue;
                    // The click action is rebuilt when the composer reports a different state
                    // object or has nothing remembered yet. Otherwise the earlier ShippingAction
                    // is reused.
                    boolean invalid = $composer.changed($isSubmitting);
                    rememberedValue = $composer.rememberedValue();
                    if (invalid | (rememberedValue == Composer.Companion.getEmpty())) {
                        rememberedValue = new ShippingAction($isSubmitting, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    ActionButtonKt.ActionButton(
                            (Function0) rememberedValue,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposableLambdas.loadingLambda,
                            $composer,
                            805306368,
                            510);
                } else {
                    // When skipped, the button and the remembered action from the last pass stay
                    // as they were.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Function0 logoutAction = (Function0) this.source;
                final Composer $composer1 = (Composer) p1;
                final int $changed1 = (int) p2;
                // The incoming $changed1 is ignored, and the flags come from updateChangedFlags(1)
                // instead.
                ComposableScreensKt.addNewAddressButton(
                        logoutAction,
                        $composer1,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
