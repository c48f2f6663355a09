/*
 * Picks one of three navigation setups by kind: 0 makes an argument a non-nullable String
 * defaulting to "available", 1 makes a pop-up-to step inclusive, and any other kind only checks
 * its input. Every branch returns Unit.
 */
package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

private class NavigationConfigLambda(
    private val kind: kotlin.Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p as androidx.navigation.NavArgumentBuilder
                builder.type = androidx.navigation.NavType.StringType
                builder.nullable = false
                // Reading the field initialises the sellable list class before the default is set.
                LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.AVAILABLE
                builder.defaultValue = "available"
                return Unit
            }
            1 -> {
                val popUpTo = p as androidx.navigation.PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }
            else -> {
                // The cast throws ClassCastException if p is null or is not a String; otherwise
                // the value is dropped.
                p as kotlin.String
                return Unit
            }
        }
    }
}
