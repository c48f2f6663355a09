/*
 * Runs a barcode lookup on the view model's scope and turns the result into either navigation or
 * an error report. Loading results are ignored, so only the final success or error result acts.
 * Both failure paths report through errorManager before calling navigateUp, so the message is
 * raised before the screen leaves.
 */
package app.search2

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorInfo
import app.resource.Result
import app.search3.SearchByBarcodeUseCase
import app.util3.ActivityUtils
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchGraph

/**
 * Looks up a product by store slug and barcode. A found id opens product details in the scanner's
 * place. A null id or an error reports a message and leaves the screen through navigateUp.
 */
internal fun SearchByBarcodeViewModel.searchBarcode(
    barcode: String
) {
    viewModelScope.launch {
        // The lookup is scoped to the store slug from this screen's nav args, so the same barcode
        // can resolve differently per store.
        searchByBarcodeUseCase(
            params = SearchByBarcodeUseCase.Params(navArgs.storeSlug, barcode)
        ).run {
            when (this) {
                is Result.Loading<*> -> Unit
                is Result.AddressResultSuccess<*> -> {
                    val productId = data
                    if (productId != null) {
                        // Throws inside the launched coroutine when no products subgraph is
                        // registered under its class in navigationGraphProvider.
                        val productDetailsSubgraph =
                            navigationGraphProvider.destinations[ProductsNavigationSubgraph::class.java] as? ProductsNavigationSubgraph
                                ?: throw IllegalStateException("Unable to find '${ProductsNavigationSubgraph::class.java}' destination.")
                        // popUpTo with inclusive removes the barcode destination itself from the
                        // back stack, so going back from product details skips the scanner.
                        navigate(
                            route = productDetailsSubgraph.productDetailsDestination().buildRoute(
                                storeSlug = navArgs.storeSlug,
                                mainStoreId = navArgs.mainStoreId,
                                productId = productId as Long
                            ),
                            builder = {
                                popUpTo(SearchGraph.SearchByBarcodeDestination.route) { inclusive = true }
                            }
                        )
                    } else {
                        // A success that carries no id gets the generic search message, not the
                        // not-found text used for errors.
                        errorManager.report(
                            ErrorInfo.Generic(
                                message = ActivityUtils.getString(context, R.string.search_err_generic)
                            )
                        )
                        navigateUp()
                    }
                }
                is Result.ResultError<*> -> {
                    // Keeps every other field of the use case's error and replaces only its
                    // message with the not-found text.
                    val errorInfo = error.copy(
                        message = ActivityUtils.getString(context, R.string.search_err_product_with_barcode_not_found)
                    )

                    errorManager.report(
                        errorInfo
                    )

                    navigateUp()
                }
            }
        }
    }
}
