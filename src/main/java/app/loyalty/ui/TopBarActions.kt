/*
 * Composable three-argument lambda that shows LoyaltyVendorScreen only when showBackButton is true
 * and otherwise renders nothing.
 */
package app.loyalty.ui

import app.loyalty.ui3.LoyaltyVendorScreen

class TopBarActions(
    private val showBackButton: Boolean,
) : @androidx.compose.runtime.Composable (Any?, Any?, Any?) -> Any? {
    @androidx.compose.runtime.Composable
    override fun invoke(
        v1: Any?,
        v2: Any?,
        v3: Any?,
    ): Any? {
        if (showBackButton) {
            LoyaltyVendorScreen()
        }
        return Unit
    }
}
