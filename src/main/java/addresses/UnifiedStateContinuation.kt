/*
 * Builds AddAddressViewModel's UnifiedState from its combined inputs. One resolved error and the
 * loading flag are shared by the previously-used, step one and step two sub-states. Step one also
 * learns the most common geolocation provider, and step two is prefilled from the current address
 * or from defaults.
 */
package addresses

import app.core.errors.ErrorInfo
import app.maps.LocaleFormatConstants
import ro.ixnenia.bringo.addresses.data.AddressBo

class UnifiedStateContinuation(private val errorHandler: AddAddressViewModel) {
    suspend operator fun invoke(
        reportError: Boolean,
        currentAddress: AddressBo?,
        inputField: InputFieldAddress,
        previouslyUsed: List<AddressBo>,
        selectedAddress: Boolean,
        reverseResult: Boolean,
        allAddresses: List<AddressBo>,
        addAddressLoading: Boolean,
        addAddressError: ErrorInfo<*>?,
    ): AddAddressViewModel.UnifiedState {
        // handleError runs once per call and its result feeds all three sub-states, so they always
        // show the same error.
        val resolvedError = addAddressError?.let { errorHandler.handleError(it) }
        val previouslyUsedState = PreviouslyUsedAddressesViewState(
            previouslyUsedAddresses = previouslyUsed,
            loading = addAddressLoading,
            error = resolvedError,
        )
        val stepOneState = AddAddressStepOneViewState(
            reportError = reportError,
            currentAddress = currentAddress?.let { Coordinates(it.latLng, it.zone) },
            inputField = inputField,
            previouslyUsed = previouslyUsed,
            reverseResult = reverseResult,
            geolocationResults = allAddresses,
            selectionState = when (selectedAddress) {
                true -> SelectionState.Selected
                false -> SelectionState.NotSelected
            },
            loading = addAddressLoading,
            error = resolvedError,
        )

        // Counts the geolocation results per provider and picks the most frequent one.
        val providerCounts = LinkedHashMap<ProcessState2, Int>()
        for (address in allAddresses) {
            // Addresses without a zone are skipped, so an empty list, or one with no zones, leaves
            // the provider null.
            val provider = address.zone ?: continue
            providerCounts[provider] = (providerCounts[provider] ?: 0) + 1
        }
        // The sort is stable and the map keeps first-seen order, so a tie goes to the provider met
        // first. For example, zones A, B, B, A, C count A=2, B=2, C=1 and pick A.
        val mostFrequentProvider = providerCounts.entries
            .sortedWith(compareByDescending<Map.Entry<ProcessState2, Int>> { it.value })
            .map { it.key }
            .firstOrNull()

        stepOneState.geolocationResultsAddressProvider = mostFrequentProvider

        // With no current address every text field is empty and the position falls back to
        // DEFAULT_LAT_LNG.
        val stepTwoState = AddAddressStepTwoViewState(
            label = currentAddress?.label.orEmpty(),
            latLng = currentAddress?.latLng ?: LocaleFormatConstants.DEFAULT_LAT_LNG,
            street = currentAddress?.street.orEmpty(),
            streetNumber = currentAddress?.streetNumber.orEmpty(),
            city = currentAddress?.city.orEmpty(),
            postCode = currentAddress?.postCode.orEmpty(),
            additionalInfo = currentAddress?.additionalInfo.orEmpty(),
            addAddressLoading = addAddressLoading,
            addAddressError = resolvedError,
        )

        return AddAddressViewModel.UnifiedState(
            previouslyUsedState = previouslyUsedState,
            stepOneState = stepOneState,
            stepTwoState = stepTwoState,
        )
    }
}
