/*
 * Does one of two jobs by kind, each first casting owner to the type it needs: 0 sets a
 * sellable-list deep-link pattern, and any other kind hands a UiEvent to
 * CartViewModel.submitAction.
 */
package app.loyalty.deeplink

import app.orders.data.CartViewModel
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

private class SurpriseListLinkOrSubmit(
    private val owner: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p as androidx.navigation.NavDeepLinkDslBuilder
                val self = owner as LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl
                // The two braced names are placeholders that are filled from the matching query
                // parameters of an incoming link.
                builder.uriPattern = "exampleapp://loyalty/sellable/list?selectedTab={selectedTab}&promotionType={promotionType}"
                return Unit
            }
            else -> {
                p as UiEvent
                val self = owner as CartViewModel
                self.submitAction(p)
                return Unit
            }
        }
    }
}
