package addresses

import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * First step UI state.
 */
data class AddAddressStepOneViewState(
    val backEnabled: Boolean,
    val coordinates: Coordinates? = null,
    val inputFieldAddress: AddressInputField = AddressInputField.EMPTY,
    val previouslyUsedAddresses: List<AddressBo> = emptyList(),
    val geolocationLoading: Boolean = false,
    val geolocationResults: List<AddressBo> = emptyList(),
    var geolocationResultsAddressProvider: CompaniesRemoteDataSource? = null,
    val continueAction: ProcessState = ProcessState.NextStep,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
