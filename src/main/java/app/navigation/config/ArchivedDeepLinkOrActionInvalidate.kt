/*
 * Bundles two callbacks chosen by variant: setting the archived order-details deep-link pattern,
 * or invalidating the provider's active mode.
 */
package app.navigation.config

import androidx.navigation.NavDeepLinkDslBuilder
import app.textaction.TextContextMenuToolbarProvider

class ArchivedDeepLinkOrActionInvalidate(val self: Any, val variant: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        // Variant 0 uses only input; other variants use only self.
        when (variant) {
            0 -> {
                (input as NavDeepLinkDslBuilder).uriPattern = "sampleapp://orders/details/{orderId}?isArchived={isArchived}"
            }

            else -> {
                (self as TextContextMenuToolbarProvider).activeMode?.invalidate()
            }
        }
    }
}
