package app.orders.data

import android.content.Intent
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

/**
 * Two lambdas in one class: kind 0 tells whether an intent carries a shared cart
 * notification for the currently shown cart, any other kind applies a string to a
 * semantics receiver.
 */
class EvreVelIntentHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                // With kind 0, the casts throw if target is not a CartViewModel or arg is not an
                // Intent.
                val viewModel = target as CartViewModel
                val intent = arg as Intent
                // Missing extras or a non-notification extra make the result false.
                val extra = intent.extras?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification")
                if (extra is EvreVelNotification) {
                    // True only when the notification's order matches the shown cart and its type
                    // is not one of the listed codes.
                    extra.orderId == (viewModel.uiState.value as CartViewState).cart?.orderId &&
                        extra.type !in listOf("101", "104", "106", "107", "109")
                } else {
                    false
                }
            }
            else -> {
                h3.g0_2.c(arg as h3.j0_2, target as String)
                Unit
            }
        }
    }
}
