/*
 * A zero-argument action whose branch is picked by kind, with source and context cast to different
 * types in each branch, so callers must pass the pair that matches the kind. For kind 0 it returns
 * the result of requiredError on the text state's value, with null treated as an empty string, and
 * the localized mandatory-field message.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.payments.PaymentEvent
import app.ui.lazylist.UiEvent
import payments.viewmodel.OnlinePaymentViewState
import ro.ixnenia.bringo.ma.R
import app.util3.ActivityUtils
import util2.requiredError

class FieldValidationAction(val kind: Int, val source: Any?, val context: Any?)
    : () -> Any {
    override fun invoke(): Any {
        // kind 0 validates a mandatory text field, any other kind leaves the payment screen
        when (kind) {
            0 -> {
                val textState = source as MutableState<String?>
                val context = context as Context
                return requiredError((textState.value as String?).orEmpty(),
                    ActivityUtils.getString(
                        context,
                        R.string.account_err_mandatory_field
                    )
                ) as Any
            }

            else -> {
                // Only the meal_tickets_authorization payment type sends UiEvent.Back; any other
                // type sends PaymentEvent.RequestLeaveScreen, and Unit is returned.
                val viewState = source as OnlinePaymentViewState
                (context as (UiEvent) -> Unit).invoke(
                    if (viewState.paymentType == "meal_tickets_authorization")
                        UiEvent.Back
                    else
                        PaymentEvent.RequestLeaveScreen.instance
                )
                return Unit
            }
        }
    }
}
