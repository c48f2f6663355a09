/*
 * Merges two category flows, all of a store's categories and its discounted ones, into one view
 * state that stays active while the screen collects it. It also turns a chosen category into
 * navigation to that category's home screen. Nothing loads until loadCategories is called with a
 * store slug. Until each flow gives a result, its onStart loading value keeps the state marked as
 * loading. Errors from either flow are reported through the error manager as they pass.
 */
package app.categories2

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.resource.Result
import app.viewmodel2.BaseViewModel
import categories.CategoryBo
import category.CategoryFlowUseCase
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationGraph

/**
 * Loads the categories of a store (all of them, and the discounted ones) and opens a category's
 * home screen when one is selected. Discounted categories and categories marked as promoted are the
 * featured ones; the others are listed below them.
 */
class CategoriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val categoriesGet: CategoryFlowUseCase,
    private val discountedCategoriesGet: CategoryFlowUseCase,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    // The list keeps its scroll position for the life of the view model.
    val categoriesList = LazyListState()

    /**
     * combine waits for a value from both flows, and onStart gives each flow an immediate one, so
     * the first state does not wait for the slower request.
     */
    val state: StateFlow<CategoriesViewState> = combine(
        categoriesGet.resultFlow.onEach(::reportError).onStart { emit(Result.loading(null)) },
        discountedCategoriesGet.resultFlow.onEach(::reportError).onStart { emit(Result.loading(null)) },
    ) { categories, discounted ->
        val all = categories.data.orEmpty()
        // Example: discounted [A, B] and all [B promoted, C] give [A, B, B], which distinctBy
        // reduces to [A, B], and normal is [C]. A discounted category in all that isn't promoted
        // also stays in the normal list.
        val promoted = discounted.data.orEmpty() + all.filter { it.isPromoted }
        // loading is true while either source is still loading, even if the other already has
        // data.
        CategoriesViewState(
            promotedCategories = promoted.distinctBy { it.slug },
            normalCategories = all.filterNot { it.isPromoted },
            loading = categories is Result.Loading || discounted is Result.Loading,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CategoriesViewState.Initial)

    /**
     * onEach leaves each result unchanged; only error results reach the error manager.
     */
    private suspend fun reportError(result: Result<List<CategoryBo>?>) {
        if (result is Result.ResultError) errorManager.report(result.error)
    }

    /**
     * Both requests go out for the same store and differ only in their last parameter; their
     * results arrive through the two flows combined into state.
     */
    fun loadCategories(storeSlug: String) {
        categoriesGet.submit(CategoryFlowUseCase.Params(storeSlug, null, false))
        discountedCategoriesGet.submit(CategoryFlowUseCase.Params(storeSlug, null, true))
    }

    /**
     * Opens the category's home screen in the given store.
     */
    fun selectCategory(
        category: CategoryBo,
        storeName: String,
        storeSlug: String,
        storeId: Long,
        mainStoreId: Long,
        vendorName: String?,
        vendorId: Long?,
        localCartId: String,
    ) {
        // A category without a banner sends an empty banner path, and null filter values open the
        // home screen without a preset filter query.
        navigate(
            CategoriesNavigationGraph.CategoryHomeScreenDestination.buildUrl(
                storeName = storeName,
                storeSlug = storeSlug,
                storeId = storeId,
                mainStoreId = mainStoreId,
                vendorName = vendorName,
                vendorId = vendorId,
                categoryName = category.name,
                categoryCode = category.code,
                categorySlug = category.slug,
                isDiscounted = category.isDiscounted,
                categoryBanner = category.banner?.path.orEmpty(),
                localCartId = localCartId,
                filterValues = null,
            )
        ) {}
    }
}
