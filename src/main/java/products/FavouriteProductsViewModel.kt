package products

import account.core.AccountInteractor
import app.analytics.Analytics
import app.core.errors.ErrorManager2
import app.resource.AppDispatchers
import app.resource.Result
import app.viewmodel2.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavouriteProductsViewModel(
    val productsRepository: ProductsRepository,
    val analytics: Analytics,
    val dispatchers: AppDispatchers,
    accountInteractor: AccountInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Eagerly starts collecting when the view model is created. The value is false until the
     * session emits.
     */
    val uiState = accountInteractor.getSession().stateIn(
        viewModelScope, SharingStarted.Eagerly, false)

    val retryDelayFlow = MutableStateFlow(INITIAL_RETRY_MS)
    var cachedPrices: LinkedHashMap<Long, Long>? = null
    var retryDelay = INITIAL_RETRY_MS
    val pricesState = mutableStateOf<Map<Long, Long>?>(value = null)

    init {
        viewModelScope.launch { FavouriteProductsObserver(this@FavouriteProductsViewModel).observe() }
        viewModelScope.launch { FavouritesObserver(this@FavouriteProductsViewModel)(this) }
    }

    /**
     * Success caches and publishes prices and resets the backoff. Each failure doubles the delay,
     * up to MAX_RETRY_MS: 2500 gives 5000, 10000, 20000 and so on, then stays at 120000, and each
     * failure schedules a retry.
     */
    suspend fun refreshPricesWithBackoff() {
        val remoteDataSource = productsRepository.remoteDataSource
        val jsonResult = remoteDataSource.networkRequestExecutor.execute(
            { GetFavouritesLambda(
            remoteDataSource
        )() }, { favourites -> favourites?.associate { it.product_id to it.wishlist_item_id } })
        when (jsonResult) {
            is Result.AddressResultSuccess -> {
                // A null value clears the cache. The LinkedHashMap constructor copies the result
                // map.
                cachedPrices = jsonResult.data?.let { LinkedHashMap(it) }

                publishPrices()
                // -1 is never produced by the failure branch, so it marks success.
                retryDelayFlow.value = -1L// reset

                retryDelay = INITIAL_RETRY_MS // reset local value for the next failure
            }
            else -> {
                retryDelay = (retryDelay * 2).coerceAtMost(MAX_RETRY_MS)// exponential backoff
                // The flow drops a value equal to the one it holds, so at the cap a delay 1 ms
                // shorter is published to schedule the next retry.
                retryDelayFlow.value = if (retryDelayFlow.value == retryDelay) retryDelay - 1 else retryDelay
            }
        }
    }

    fun publishPrices() {
        // Later changes to cachedPrices do not reach the published state.
        pricesState.value = cachedPrices?.toMap()// snapshot copy
    }

    companion object {
        const val INITIAL_RETRY_MS = 2500L
        /**
         * 120000 ms, two minutes.
         */
        const val MAX_RETRY_MS = 2 * 60 * 1000L
    }
}
