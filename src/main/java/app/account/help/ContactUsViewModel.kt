/*
 * Drives the contact-us screen by merging the local profile, the latest successful address, a
 * user-picked country, the contact topics and the shared loading and error streams into one
 * ContactUsState. The topics request is submitted once at construction, and its results feed the
 * topics flow. UI events reach processAction, which updates the picked country, opens policy links
 * or sends the message. After a successful send it reports a success message and navigates up.
 */
package app.account.help

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.AccountAction
import account2.ProfileRepository
import app.account.screen.ContactAction
import app.addresses.AddressesInteractor
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import phonenumber.PhoneNumberInteractor
import app.requests.ResourceRequester
import app.resource.Result
import app.resource.collectState
import app.resource.extractData
import app.ui.lazylist.UiEvent
import app.usecase.invoke
import app.util3.ActivityUtils
import app.viewmodel2.BaseViewModel
import account.domain.AccountRemoteUseCase
import account.domain.GetContactTopicsListUseCase
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R
import text.StringTransform

class ContactUsViewModel(
    private val context: Context,
    accountRepository: ProfileRepository,
    private val addressesInteractor: AddressesInteractor,
    private val phoneNumberInteractor: PhoneNumberInteractor,
    private val countriesInteractor: ResourceRequester,
    getContactTopicsListUseCase: GetContactTopicsListUseCase,
    private val policiesInteractor: StringTransform,
    private val sendContactMessageUseCase: AccountRemoteUseCase,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    // Starts with null, then emits every successfully loaded address.
    private val addressFlow = flow<AddressBo?> {
        // Emitting null first lets combine build a state before any address arrives, because
        // combine waits until every source has emitted once.
        emit(null)
        addressesInteractor.getAddressesFlow().collect {
            if (it is Result.AddressResultSuccess<*>) {
                // Results with null data are skipped, so the last emitted address stays in effect.
                it.data?.let { emit(it) }
            }
        }
    }

    /**
     * Null until the user picks a country; a non-null value overrides the derived country and sets
     * hasChangedCountry.
     */
    private val selectedCountry = MutableStateFlow<CountryBo?>(null)

    private val userData = accountRepository.observeLocalProfile()

    // The use case's flow carries only successful Result<List<String>> values (see ContactTopicsFlow).
    @Suppress("UNCHECKED_CAST")
    private val topics = (getContactTopicsListUseCase.resultFlow as Flow<Result<List<String>>>).extractData(
        initialValue = emptyList(),
        loadingState = loadingState,
        errorManager = errorManager
    )

    init {
        // Submitted once per view model instance; until results arrive, extractData keeps topics
        // at its empty initial list.
        viewModelScope.launch { getContactTopicsListUseCase.submit(GetContactTopicsListUseCase.GetContactTopicsParams) }
    }

    /**
     * The state is rebuilt whenever any source emits, and WhileSubscribed(5_000) keeps the
     * upstream running for five seconds after the last collector leaves.
     */
    val state = combine(
        userData,
        addressFlow,
        selectedCountry,
        topics,
        loadingState.asFlow().combine(errorManager.errorFlow(), ::Pair)
    ) { userData, address, selectedCountry, topics, (loading, error) ->
        var hasChangedCountry = true
        // An explicit pick wins; otherwise the country is looked up from the profile's phone
        // prefix and hasChangedCountry becomes false.
        var country = selectedCountry
        if (country == null) {
            hasChangedCountry = false
            country = countriesInteractor.fetchWithCallback(null, userData?.countryPhonePrefix)
        }
        // Runs only when nothing was picked and the prefix lookup returned null.
        if (country == null) {
            country = countriesInteractor.resolveProvider()
        }
        ContactUsState(
            userData = userData,
            country = country,
            city = address?.city,
            hasChangedCountry = hasChangedCountry,
            loading = loading,
            error = error?.let { handleError(it) },
            topics = topics
        )
    }
        .stateIn(
            viewModelScope,
            initialValue = ContactUsState.EMPTY,
            started = SharingStarted.WhileSubscribed(5_000)
        )

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is AccountAction.PickCountry -> selectedCountry.value = action.selectedCountry
            is ContactAction.OpenHyperlink -> policiesInteractor.transform(action.hyperlink)
                ?.let { navigate(it, NavigationOptions()) }

            is ContactAction.SendMessage -> {
                // Launched separately so processAction returns at once, while collectState reports
                // loading and errors for the send.
                viewModelScope.launch {
                    sendContactMessageUseCase(action.sendMessageParams).collectState(
                        loadingState,
                        errorManager
                    ).collect {
                        if (it is Result.AddressResultSuccess<*>) {
                            errorManager.report(
                                ErrorInfo.Message(
                                    kind = ErrorInfo.Kind.Success,
                                    message = ActivityUtils.getString(
                                        context,
                                        R.string.account_contact_message_successfully_sent
                                    )
                                )
                            )
                            // Runs only after the success message has been reported, so the
                            // message is raised before the screen closes.
                            navigateUp()
                        }
                    }
                }
            }
            else -> super.processAction(action)
        }
    }
}
