/*
 * Provides two factories that return lambdas. The first formats one message line per configuration
 * group still below its minimum. For example, a group needing 3 items with 1 chosen gives a count
 * of 2, which picks the plural form and is its first format argument. The second handles a barcode
 * scanner result for the search view model.
 */
package app.banner2

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.launch
import app.search2.SearchByBarcodeViewModel
import app.pricing.ProductConfigGroupBo
import app.util.quantityString
import ro.ixnenia.bringo.ma.R

/** Formats one line of the missing configuration items message. */
internal fun MissingConfigItemFormatter(
    context: Context
): (ProductConfigGroupBo) -> String = { group ->
    val count = group.minItemsRequired - group.quantity
    "\n - " + quantityString(context, R.plurals.products_config_missing_item, count, count, group.name)
}

/**
 * A result with no contents navigates up.
 */
internal fun ScanResultHandler(
    viewModel: SearchByBarcodeViewModel
): (ScanIntentResult) -> Unit = { result ->
    val barcode = result.contents
    if (barcode == null) {
        viewModel.navigateUp()
    } else {
        // Only one barcode search runs at a time
        if (viewModel.searchJob?.isActive == true) {
            viewModel.searchJob?.cancel()
        }
        // The new job is stored on the view model so that the next scan can cancel it.
        viewModel.searchJob = viewModel.viewModelScope.launch {
            viewModel.searchByBarcode(barcode)
        }
    }
}
