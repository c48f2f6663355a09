/*
 * Android view model that combines a flow built from the loyalty cards, the loading indicator and
 * the error stream into one view state, and hands out cached paging entries per endpoint.
 * getPagingState builds a params key from the fixed paging config and the endpoint. It reuses the
 * cached entry only when its context id matches, and otherwise creates a new entry through the
 * injected factory and overwrites that slot. Product-open events navigate to the details screen,
 * and every other event goes to the base class.
 */
package products

import android.util.LruCache
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.banner2.ApiEndpoint
import app.banner2.ProductNavigation
import app.products.domain.ProductsPagingUseCase
import app.products.domain.ProductsPagingUseCase.ProductsListParams
import app.viewmodel2.BaseViewModel
import app.core.errors.ErrorManager2
import loyalty.interactor.LoyaltyInteractor
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraphImpl

class ProductListViewModel(
    private val productThingFactory: PagingEntry.Factory,
    loyaltyInteractor: LoyaltyInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Holds at most 16 entries; adding a 17th key evicts the least recently used one. Lookups go
     * through the key's equals and hashCode.
     */
    private val pagingCache = LruCache<ProductsListParams, PagingEntry>(16)

    /**
     * The flow stays active while anyone collects and for 5 seconds after the last collector
     * leaves, so a quick configuration change keeps the upstream work running. Collectors see
     * EMPTY until every combined flow has emitted once.
     */
    val state = combine(
        ProductNamesFlow(loyaltyInteractor.loyaltyCards()),
        loadingState.asFlow(),
        errorManager.errorFlow(),
        ProductsStateFunction(this)::invoke,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ProductsViewState.EMPTY,
    )

    // Reuses the cached entry only when it was created for the same id.
    fun getPagingState(
        productListType: ApiEndpoint,
        id: Long?,
    ): PagingEntry {
        val key = ProductsListParams(
            paginationData = PAGING_DATA,
            productListType = productListType,
        )
        val cached = pagingCache[key]
        // Null matches null. A hit with a different id, for example cached 5 and requested 7,
        // falls through and replaces the slot, so the old entry's scroll state is dropped.
        if (cached != null && cached.contextId == id) {
            return cached
        } else {
            // A fresh LazyListState starts at the first item with zero offset.
            val entry =
                productThingFactory.create(key, id, viewModelScope, LazyListState(0, 0))
            pagingCache.put(key, entry)
            return entry
        }
    }

    override suspend fun processAction(action: UiEvent) {
        if (action is ProductNavigation.OpenProduct) {
            val route = ProductsNavigationSubgraphImpl.ProductDetailsDestination.buildRoute(
                storeSlug = action.storeSlug,
                mainStoreId = action.mainStoreId,
                productId = action.productId,
                selectedVariantCode = action.selectedVariantCode,
            )
            // The popUpTo pattern is matched against back-stack entries by this exact route
            // template. Inclusive also removes that details destination, so opening a product from
            // a details screen replaces it instead of stacking another one.
            navigate(route) {
                popUpTo("products/{storeSlug}/{productId}?localCartIdForConfig={localCartIdForConfig}&cartItemId={cartItemId}&selectedVariantCode={selectedVariantCode}&storeName={storeName}&mainStoreId={mainStoreId}&categorySlug={categorySlug}&categoryName={categoryName}&categoryCode={categoryCode}") {
                    inclusive = true
                }
            }
        } else {
            super.processAction(action)
        }
    }

    /**
     * Pairs one paging stream with its list scroll state and the context id it was built for, so
     * the scroll position survives while the entry stays cached.
     */
    class PagingEntry(
        pagingUseCase: ProductsPagingUseCase,
        params: ProductsListParams,
        val contextId: Long?,
        viewModelScope: CoroutineScope,
        val lazyListState: LazyListState,
    ) {

        /**
         * Params must be set before pagingData is read below, because init blocks and property
         * initializers run in declaration order.
         */
        init {
            pagingUseCase.setParams(params)
        }

        /**
         * cachedIn keeps loaded pages in the view model scope, so new collectors such as a
         * recomposed list reuse them instead of loading again.
         */
        val pagingFlow = pagingUseCase.pagingData.cachedIn(viewModelScope)

        interface Factory {

            fun create(
                params: ProductsListParams,
                contextId: Long?,
                scope: CoroutineScope,
                lazyListState: LazyListState,
            ): PagingEntry
        }
    }

    private companion object {

        /**
         * Ten items per page and ten in the first load; the next page is requested once the list
         * comes within four items of the loaded end.
         */
        val PAGING_DATA = PagingConfig(
            pageSize = 10,
            initialLoadSize = 10,
            prefetchDistance = 4,
        )
    }
}
