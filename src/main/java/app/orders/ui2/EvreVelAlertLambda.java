/*
 * Composable content that shows the shared-cart guest alert string, resolved through
 * StringResources.stringResource, with Text. OrderComposables wraps one instance as lambda5.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import resources.StringResources;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class EvreVelAlertLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The text is drawn only when composer.shouldExecute returns true for the low flag bit and the
        // low-two-bits test.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Text.Text(StringResources.stringResource(R.string.orders_shared_cart_finish_guests_shared_carts_alert, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            // On a skip, skipToGroupEnd leaves the text from the last composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
