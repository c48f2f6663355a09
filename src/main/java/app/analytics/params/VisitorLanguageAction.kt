package app.analytics.params

import androidx.compose.runtime.mutableStateOf
import app.orders.mapping.OrderBo
import navigation2.NavAction

/** Shared lambda body; [id] selects which value is produced from [value]. */
class VisitorLanguageAction(val value: Any, val id: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Params must be SignUpEvent.Params or this cast throws.
                val language = ((value as SignUpEvent.Builder).params as SignUpEvent.Params).language
                Pair("visitor_language", language)
            }
            1 -> {
                val order = value as OrderBo
                // Any one of expired delivery, cancelled or complete makes the order read as
                // finished.
                mutableStateOf(order.deliveryState == "expired" || order.isCancelled() || order.isComplete())
            }
            else -> {
                (value as Function1<Any?, Any?>).invoke(NavAction.OpenHyperlink("contact-us"))
                Unit
            }
        }
    }
}
