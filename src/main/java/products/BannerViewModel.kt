/*
 * Exposes the promo banner screen state and reacts to UI events. The selected promo sits in a
 * MutableStateFlow. It feeds ProductListFlow and then PromoBannerFlow, whose output is combined
 * with ProductCodesFlow over the loyalty cards, the loading flow and the error flow.
 * ProductsPromoStateLambda turns each combination into a ProductsPromoViewState. processAction
 * writes the selected promo, which drives the chain again, navigates to product details on
 * OpenProduct, and passes any other event to the base class.
 */
package products

import androidx.lifecycle.viewModelScope
import app.banner2.ApiEndpoint
import app.banner2.ProductNavigation
import app.core.errors.ErrorManager2
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import loyalty.interactor.LoyaltyInteractor
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraphImpl

class BannerViewModel(
    val productsRepository: ProductsRepository,
    loyaltyInteractor: LoyaltyInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    init {
        println("Banner Vm Create")
    }

    /**
     * Holds null until a GetProductsPromo event sets a promo.
     */
    private val selectedPromo = MutableStateFlow<ApiEndpoint.BannersCart?>(null)


    /**
     * combine emits only after each of its four inputs has emitted once, so subscribers see EMPTY
     * until then. WhileSubscribed keeps the upstream running only while there are collectors.
     */
    val promoState: StateFlow<ProductsPromoViewState> =
        combine(
            PromoBannerFlow(
                ProductListFlow(
                    selectedPromo
                ), this
            ),
            ProductCodesFlow(loyaltyInteractor.loyaltyCards()),
            loadingState.asFlow(),
            errorManager.errorFlow(),
            ProductsPromoStateLambda(this)::invoke
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ProductsPromoViewState.EMPTY
        )


    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is ProductNavigation.GetProductsPromo -> {
                val pPromo = action.productListType
                println("Banner Vm GetProductsPromo ${pPromo}")
                // MutableStateFlow already ignores a value equal to the current one, so this check
                // only avoids a redundant assignment.
                if (selectedPromo.value != pPromo) selectedPromo.value = pPromo
            }

            is ProductNavigation.OpenProduct -> {
                // Only store, product and variant come from the event. The other route arguments
                // are fixed: cartItemId 0, empty local cart id, and null store name and category
                // fields. The trailing lambda is empty.
                navigate(
                    ProductsNavigationSubgraphImpl.ProductDetailsDestination.buildRoute(
                        storeSlug = action.storeSlug,
                        mainStoreId = action.mainStoreId,
                        productId = action.productId,
                        storeName = null,
                        cartItemId = 0L,
                        categorySlug = null,
                        categoryName = null,
                        categoryCode = null,
                        localCartIdForConfig = "",
                        selectedVariantCode = action.selectedVariantCode
                    )
                ) {}
            }

            else -> super.processAction(action)
        }
    }
}
