/*
 * Barcode search screen state: a loading flag and an error, both unset in INITIAL.
 */
package app.search2

import app.core.errors.ErrorInfo

data class SearchByBarcodeViewState(
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        val INITIAL = SearchByBarcodeViewState()
    }
}
