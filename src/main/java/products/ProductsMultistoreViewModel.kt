/*
 * Shows products from several stores, grouped by store. The product list and a map from store id
 * to store info are combined and grouped per store. The result is joined with loyalty cards, the
 * loading state and errors into one view state. Opening a product navigates to its details, and
 * other events go to the base view model.
 */
package products

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import loyalty.interactor.LoyaltyInteractor
import app.products.domain.MultistoreProductsList
import compose.navigation.NavigationManager
import app.banner2.ProductNavigation
import app.resource.extractData
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraphImpl
import compose.navigation.NavigationOptions
import app.stores.data.StoreInfo
import app.stores.impl.StoresInteractor
import app.viewmodel2.BaseViewModel

class ProductsMultistoreViewModel(
    val multistoreProductsList: MultistoreProductsList,
    val storesInteractor: StoresInteractor,
    loyaltyInteractor: LoyaltyInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * A change to this map regroups the products, because it feeds the combine below.
     */
    val productsState = MutableStateFlow(emptyMap<Long, StoreInfo>())
    private val loyaltyCards = StringListFlow(loyaltyInteractor.observeLoyaltyCards())
    /**
     * The grouping drops products whose store id is not in productsState. For example, products
     * from stores 1, 2 and 1, with only store 1 known, give one entry holding two products.
     */
    private val storesWithProductsMap = combine(
        multistoreProductsList.products.extractData(null, loadingState, errorManager),
        productsState,
        StoresWithProductsMapFunction()::invoke
    )
    /**
     * Collection starts at once in viewModelScope. The value stays EMPTY until each of the four
     * flows has emitted once.
     */
    val storesWithProducts = combine(
        storesWithProductsMap,
        loyaltyCards,
        loadingState.asFlow(),
        errorManager.errorFlow(),
        ProductsStateLambda(this)::invoke
    ).stateIn(viewModelScope, SharingStarted.Eagerly, ProductsMultistoreViewState.EMPTY)

    override suspend fun processAction(event: UiEvent) {

        when (event) {
            is ProductNavigation.OpenProduct -> {
                // The route carries the store slug, main store id, product id and selected variant
                // code, with default navigation options.
                navigate(
                    ProductsNavigationSubgraphImpl.ProductDetailsDestination.buildRoute(
                        event.storeSlug,
                        event.mainStoreId,
                        event.productId,
                        selectedVariantCode = event.selectedVariantCode,
                    ),
                    NavigationOptions()
                )
            }

            else -> super.processAction(event)
        }
    }
}
