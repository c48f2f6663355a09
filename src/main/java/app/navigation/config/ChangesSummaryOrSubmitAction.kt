/*
 * Bundles two callbacks chosen by variant: 0 sets the order changes-summary deep-link pattern;
 * others forward input, which must be a UiEvent, to the view model's submitAction.
 */
package app.navigation.config

import androidx.navigation.NavDeepLinkDslBuilder
import app.ui.lazylist.UiEvent
import action.ActionViewModel

class ChangesSummaryOrSubmitAction(val self: Any, val variant: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (variant) {
            0 -> {
                (input as NavDeepLinkDslBuilder).uriPattern = "sampleapp://orders/details/{orderId}/changes-summary"
            }

            else -> {
                (self as ActionViewModel).submitAction(input as UiEvent)
            }
        }
    }
}
