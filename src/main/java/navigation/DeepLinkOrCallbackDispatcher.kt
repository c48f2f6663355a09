/*
 * Runs one of three actions chosen by variant. Variant 0 sets a deep-link URI pattern on the
 * received builder, 1 runs the captured no-argument function, and any other value forwards the
 * received UiEvent to the captured BenefitsViewModel.
 */
package navigation

import androidx.navigation.NavDeepLinkDslBuilder
import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent

class DeepLinkOrCallbackDispatcher(val captured: Any, val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // captured and p1 must have the types each branch casts to; a mismatch throws
        // ClassCastException at the cast.
        when (variant) {
            0 -> {
                val opts = p1 as NavDeepLinkDslBuilder
                opts.uriPattern = "exampleapp://categories/{storeSlug}/{categorySlug}?mainStoreId={mainStoreId}&storeName={storeName}&storeId={storeId}&categoryName={categoryName}&categoryCode={categoryCode}&vendorName={vendorName}&vendorId={vendorId}&isDiscounted={isDiscounted}&categoryBanner={categoryBanner}&localCartId={localCartId}&filterValues={filterValues}"
            }
            1 -> {
                val cb = captured as Function0<*>
                cb.invoke()
            }
            else -> {
                val vm = captured as BenefitsViewModel
                val type = p1 as UiEvent
                vm.submitAction(type)
            }
        }
    }
}
