/*
 * Builds the text inside a cancel-order button, adding a minutes-and-seconds countdown to the
 * label while cancelling is still disabled.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/** Cancel label, followed by the remaining mm:ss while cancelling is not yet enabled. */
@Composable
fun RowScope.CancelOrderButtonContent(
    cancelEnabledState: MutableState<Boolean>,
    cancelCountdown: LongState
) {
    // The countdown appears only while cancelling is disabled and the count is above zero. For
    // example, 125 gives 125/60=2 and 125%60=5, shown as "02:05". padStart never cuts digits, so
    // 6000 becomes "100:00".
    Text(
        text = if (!cancelEnabledState.value && cancelCountdown.longValue > 0)
            "${stringResource(R.string.orders_action_cancel_order)} · ${
                (cancelCountdown.longValue / 60).toString().padStart(
                    2,
                    '0'
                )
            }:${
                (cancelCountdown.longValue % 60).toString().padStart(2, '0')
            }"
        else
            stringResource(R.string.orders_action_cancel_order)
    )
}
