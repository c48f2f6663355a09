/*
 * Assigns the voucher-add deep-link pattern, whose braced code placeholder is filled from the code
 * query parameter of the incoming link.
 */
package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl

private class VoucherAddDeepLink(
    private val node: VouchersNavigationSubgraphImpl.VoucherAddNode
) : (androidx.navigation.NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://voucher/add?code={code}"
    }
}
