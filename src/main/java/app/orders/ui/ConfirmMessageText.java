/*
 * Composable body that shows the order-cancelling confirmation message as text read from string
 * resources. It skips itself through skipToGroupEnd when the Composer's shouldExecute check allows
 * it.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.support.Text;
import androidx.compose.ui.res.StringResources_androidKt;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmMessageText implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = (Integer) p1;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Only the message string is set; the remaining styling arguments are passed as nulls,
            // zeros and false.
            Text.Text(StringResources_androidKt.stringResource(R.string.orders_err_ask_for_order_cancelling_confirmation_message, $composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
