/*
 * Drives the product detail screen. It reads its route arguments from the saved state, starts the
 * store product load, and merges the product, the per-product option groups, the loyalty cards,
 * the session value, the loading flag and the error into one StateFlow of ProductDetailViewState.
 * Option groups live in configMapState, keyed by product id. They are seeded once, after the first
 * non-null product reaches state, from the quantities the cart line already holds. Select and
 * set-option actions then rewrite cartItemIdState and configMapState, and state is recomputed from
 * them.
 */
package products

import account.core.AccountInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.OrdersInteractor
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import app.loyalty.LoyaltyCard
import app.ui.lazylist.UiEvent
import app.pricing.ProductConfigGroupBo
import app.products.domain.StoreProductFlowUseCase
import app.banner2.CheckoutAction
import app.settings2.SettingsInteractor
import app.resource.extractData
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import flow.FlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loyalty.interactor.LoyaltyInteractor
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph

class ProductDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val ordersInteractor: OrdersInteractor,
    productDetailGet: StoreProductFlowUseCase,
    private val accountInteractor: AccountInteractor,
    val settingsInteractor: SettingsInteractor,
    loyaltyInteractor: LoyaltyInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * productId, cartItemId, storeSlug and mainStoreId must be present in the saved state, or the
     * !! throws during construction. A missing localCartIdForConfig becomes an empty string, and
     * the remaining arguments may stay null.
     */
    val navArgs = ProductsNavigationSubgraph.ProductDetailsNavigationNode.NavArgs(
        savedStateHandle.get<String>("localCartIdForConfig") ?: "",
        savedStateHandle.get<Long>("productId")!!,
        savedStateHandle.get<Long>("cartItemId")!!,
        savedStateHandle.get<String>("storeSlug")!!,
        savedStateHandle.get<Long>("mainStoreId")!!,
        savedStateHandle.get<String>("storeName"),
        savedStateHandle.get<String>("categorySlug"),
        savedStateHandle.get<String>("categoryName"),
        savedStateHandle.get<String>("categoryCode"),
        savedStateHandle.get<String>("selectedVariantCode"),
    )
    private val locCardIdForConfig = navArgs.localCartIdForConfig
    /**
     * Computed once at construction from the cart line and the local cart id. It maps option id to
     * the quantity already chosen, and init uses it to seed the option quantities.
     */
    val configMap: Map<Long, Int> = ordersInteractor.getConfigMap(navArgs.cartItemId, locCardIdForConfig)

    /**
     * A null value means no product is loaded yet. Both the combine below and the init coroutine
     * rely on this.
     */
    private val productDetail =
        productDetailGet.productFlow.extractData(null, loadingState, errorManager)
    private val loyaltyItems: Flow<List<LoyaltyCard>> = loyaltyInteractor.loyaltyCards()

    /**
     * This holds the id of the selected product and is the key into configMapState. It stays 0
     * until the product loads or a SelectProductAction arrives.
     */
    private val cartItemIdState = MutableStateFlow(0L)
    /**
     * Maps each product id (the loaded product and each grouped item) to its option groups. It
     * stays null until init seeds it, and while it is null every product shows an empty
     * configuration.
     */
    val configMapState = MutableStateFlow<Map<Long, List<ProductConfigGroupBo>>?>(null)

    /**
     * Recomputed whenever any of the seven flows emits. configuredPrice sums price times quantity
     * over every option of the selected product's groups: options priced 200 with quantity 2 and
     * 150 with quantity 1 give 550. cartQuantities keeps only options whose quantity is above 0.
     * Until the first combine result, the state carries only cartItemId.
     */
    val state: StateFlow<ProductDetailViewState> = FlowBuilder.combine(
        cartItemIdState,
        productDetail,
        configMapState,
        loyaltyItems,
        accountInteractor.getSession(),
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { selectedProductId, product, configs, loyaltyCards, showPersonalisedPromotions, loading, error ->
        val currentConfig = configs?.get(selectedProductId).orEmpty()
        // selectedProduct is the variant chosen (else the loaded product). cartItemId comes from the
        // navigation arguments, not from cartItemIdState.
        ProductDetailViewState(
            cartItemId = navArgs.cartItemId,
            selectedProduct = product?.groupedItems?.find { it.id == selectedProductId } ?: product,
            product = product,
            showConfig = currentConfig.isNotEmpty(),
            currentConfig = currentConfig,
            configMap = configMap,
            configuredPrice = currentConfig.sumOf { group -> group.options.sumOf { it.price * it.quantity } },
            hasLoyaltyCard = loyaltyCards.isNotEmpty(),
            showPersonalisedPromotions = showPersonalisedPromotions,
            loading = loading,
            error = error?.let { handleError(it) },
            cartQuantities = currentConfig.flatMap { group -> group.options.filter { it.quantity > 0 }.map { it.id to it.quantity } }.toMap(),
        )
    }.stateIn(
        viewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000),
        ProductDetailViewState(cartItemId = navArgs.cartItemId)
    )

    init {
        // Starts loading the product identified by store slug and product id; the result reaches
        // state through productFlow.
        productDetailGet(StoreProductFlowUseCase.StoreProductParams(navArgs.storeSlug, navArgs.productId))
        // Once the product has loaded, its option groups and each variant's go into configMapState,
        // with the quantities of the cart line being changed; its variant named by the route (else
        // the first one, else the product itself) is the one selected.
        viewModelScope.launch {
            // Collecting state here subscribes to it, so the combine runs even before the UI
            // collects. first() stops at the first emission that has a non-null product.
            val loaded = state.mapNotNull { it.product }.first()
            // The keys are the loaded product's id plus each grouped item's id. With associate, a
            // repeated id keeps its last entry.
            val configs = (listOf(loaded) + loaded.groupedItems).associate { item ->
                item.id to item.configurations.map { group ->
                    val options = group.options.map { option -> configMap[option.id]?.let { option.withQuantity(it) } ?: option }
                    // A group's quantity is kept equal to the sum of its options' quantities:
                    // options at 2 and 1 give 3.
                    group.copy(quantity = options.sumOf { it.quantity }, options = options)
                }
            }
            SetConfigLambda(this@ProductDetailViewModel, configs)(this)
            // With no grouped items, the loaded product's own id is selected, and that id is also
            // a key of the seeded map.
            cartItemIdState.value = (loaded.groupedItems.firstOrNull { item -> item.productVariants?.any { it.code == navArgs.selectedVariantCode } == true }
                ?: loaded.groupedItems.firstOrNull() ?: loaded).id
        }
    }

    /**
     * Function to handle all incoming actions
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CheckoutAction.SelectProductAction -> {
                // Only changes the selection. If the id is not a key of configMapState,
                // currentConfig is empty and showConfig is false.
                cartItemIdState.value = action.productId
            }

            is CheckoutAction.SetConfigOptionAction -> {
                // selectedProduct falls back to the loaded product, so the !! throws only if this
                // action arrives before any product is in state.
                val productId = state.value.selectedProduct!!.id
                val groupId = action.groupId
                val selectedId = action.optionId
                val quantity = action.quantity

                // Only the group matching groupId inside the selected product's config is rebuilt;
                // other products and groups are returned unchanged. While configMapState is null,
                // the result is null too.
                val updatedConfig = configMapState.value?.mapValues { (prodId, config) ->
                    if (prodId == productId) {
                        config.map { groupBo ->
                            if (groupBo.id == groupId) {
                                val updatedItems = groupBo.options.map { item ->
                                    // a rule of 1 allows a single selected option in the group
                                    if (groupBo.maxItemsRequired == 1) {
                                        // Example: in a group with A at 1 and B at 0, choosing B
                                        // gives A 0 and B 1. The action's quantity is ignored in
                                        // this case.
                                        item.withQuantity(if (item.id == selectedId) 1 else 0)
                                    } else {
                                        if (item.id == selectedId) {
                                            // Only the chosen option takes the action's quantity,
                                            // and the others keep theirs. With options at 2 and 1,
                                            // setting the first to 3 makes the group total 4.
                                            item.withQuantity(quantity)
                                        } else {
                                            item
                                        }
                                    }
                                }
                                // Recomputed with the same rule init uses when seeding, so a
                                // group's quantity always matches its options.
                                val totalQuantity = updatedItems.sumOf { it.quantity }
                                groupBo.copy(quantity = totalQuantity, options = updatedItems)
                            } else groupBo
                        }
                    } else config
                }
                viewModelScope.launch {
                    configMapState.emit(updatedConfig)
                }
            }

            else -> super.processAction(action)
        }
    }
}
