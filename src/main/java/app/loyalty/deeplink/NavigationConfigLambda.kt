package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

/**
 * One class backs several lambdas: kind selects the branch, and every branch returns Unit.
 */
private class NavigationConfigLambda(
    private val kind: kotlin.Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p as androidx.navigation.c_2
                builder.b(x6.g0_2.j)
                builder.a.b = false
                // Reading the field initialises the sellable list class before the default is set.
                LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.availableSellableList
                builder.a("available")
                return Unit
            }
            1 -> {
                val popUpTo = p as androidx.navigation.PopUpToBuilder
                popUpTo.a = true
                return Unit
            }
            else -> {
                // Any other kind only checks that p is a String, so any other type throws
                // ClassCastException.
                p as kotlin.String
                return Unit
            }
        }
    }
}
