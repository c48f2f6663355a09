package app.geolocation

import app.core.errors.ErrorInfo
import app.resource.Result
import addresses.ProcessState2
import kotlinx.coroutines.delay
import ro.ixnenia.bringo.addresses.data.AddressBo

internal suspend fun GeolocationService.placesPredictionsBody(
    input: String,
    locale: String,
    options: ProcessState2?
) {
    loadingState.show()
    val currentCache = searchListCache.get(input)
    // A cached result is still delivered after a short pause.
    val list = currentCache?.also { delay(200L) } ?: run {
        if (!connectivityMonitor.isNetworkAvailable()) {
            searchRequests.emit(null)
            loadingState.hide()
            // Offline returns early with a null list and no error; hide is called here because the
            // end is skipped.
            return
        }

        ((searchAddresses(input, locale) as? Result.Success<*>)?.data as List<AddressBo>?)
            ?.map { addressBo ->
                val language = languagesInteractor.getCurrentLanguage()
                addressBo.withLocale(language.getLocale())
            }
            ?.onEach { addressBo ->
                addressBo.applyOptions(options)
            }
            ?.also {
                searchListCache.put(input, it)
            }
    }

    // A failed fetch also arrives here as null; the list is still emitted after the error.
    if (list.isNullOrEmpty()) {
        errors.emit(ErrorInfo.Message(78004))
    }

    searchRequests.emit(list)
    loadingState.hide()
}
