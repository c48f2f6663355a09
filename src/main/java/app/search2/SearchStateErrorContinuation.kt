/*
 * Builds the barcode screen state from a loading flag and an optional error, passing any non-null
 * error through handleError.
 */
package app.search2

import app.core.errors.ErrorInfo

internal suspend fun SearchByBarcodeViewModel.toViewState(
    isLoading: Boolean,
    errorInfo: ErrorInfo<*>?
): SearchByBarcodeViewState = SearchByBarcodeViewState(
    loading = isLoading,
    error = errorInfo?.let {
        handleError(it)
    },
)
