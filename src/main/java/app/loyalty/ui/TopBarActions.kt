package app.loyalty.ui

import app.loyalty.vendor.LoyaltyVendorScreen
import lambdas.ComposableLambda3

class TopBarActions(
    private val showBackButton: Boolean,
) : ComposableLambda3 {
    override fun invoke(
        v1: Any?,
        v2: Any?,
        v3: Any?,
    ): Any? {
        // The three arguments are ignored; content is drawn only when showBackButton is true.
        if (showBackButton) {
            LoyaltyVendorScreen()
        }
        return Unit
    }
}
