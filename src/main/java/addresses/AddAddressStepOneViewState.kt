package addresses

import app.companies.CompaniesRemoteDataSource
import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * First step UI state.
 */
data class AddAddressStepOneViewState(
    val backEnabled: Boolean,
    val address: AddressBo? = null,
    val coordinates: Coordinates? = null,
    val addressText: AddressInputField = AddressInputField.EMPTY,
    val previouslyUsedAddresses: List<AddressBo> = emptyList(),
    val isGeolocating: Boolean = false,
    val geolocationResults: List<AddressBo> = emptyList(),
    var geolocationResultsAddressProvider: CompaniesRemoteDataSource? = null,
    val continueAction: ProcessState = ProcessState.NextStep.INSTANCE,
    val isLoading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
