/*
 * Drives the country picker screen. It combines the loaded countries, the search query, the
 * default country, the loading state and errors into one view state. Picking a country pops the
 * back stack with that country as the result, and filtering updates the query flow.
 */
package app.countries.picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import phonenumber.PhoneNumberInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import countries.ui.CountryPickerEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.countries.navigation.CountriesNavigationSubgraph.CountryPickerNavigationNode.NavArgs

class CountryPickerViewModel(
  savedStateHandle: SavedStateHandle,
  countriesRepository: CountriesRepository,
  val phoneNumberInteractor: PhoneNumberInteractor,
  errorManager: ErrorManager2,
  navigationManager: NavigationManager,
) : BaseViewModel(
  errorManager = errorManager,
  navigationManager = navigationManager,
) {

  /**
   * Null means the search is collapsed; the Filter event sets it.
   */
  private val searchQuery = MutableStateFlow<String?>(null)

  /**
   * Read once from the saved state; CountryPickerStateCoroutine copies selectedCountry into every
   * state.
   */
  val navArgs = NavArgs(
    savedStateHandle.get<String>("selectedCountryIso2")
  )

  /**
   * A cold flow: it loads and parses the country array each time it is collected, then emits once.
   */
  private val countriesFlow = flow {
    GetAllCountriesCoroutine(countriesRepository.localDataSource)(
      collector = this,
    )
  }

  private val defaultCountryFlow = flow {
    DefaultCountryCoroutine(countriesRepository.localDataSource)(
      collector = this,
    )
  }

  /**
   * combine emits only after all five sources have emitted at least once, so state stays EMPTY
   * until countries and the default country are loaded. After that, any source change rebuilds the
   * state. With WhileSubscribed(5_000), the upstream is cancelled 5 seconds after the last
   * subscriber leaves. A later subscriber restarts it, which reloads the countries.
   */
  val state = combine(
    countriesFlow,
    searchQuery,
    defaultCountryFlow,
    loadingState.asFlow(),
    errorManager.errorFlow(),
  ) { countries: List<CountryBo>,
      query: String?,
      selected: CountryBo?,
      loading: Boolean,
      error: ErrorInfo<*>?,
    ->

    CountryPickerStateCoroutine(this@CountryPickerViewModel)(
      countriesList = countries,
      searchQuery = query,
      defaultCountry = selected,
      loading = loading,
      errorInfo = error,
    )
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5_000),
    initialValue = CountryPickerViewState.EMPTY,
  )

  override suspend fun processAction(
    action: UiEvent,
  ) {
    when (action) {
      is CountryPickerEvent.PickCountry -> {
        // The picked country goes back to the previous destination under the key
        // "selectedCountry".
        popBackStack(
          null, false, linkedMapOf("selectedCountry" to action.country)
        )
      }
      is CountryPickerEvent.Filter -> {
        // Setting a new value re-runs the combine above, which re-filters the list.
        searchQuery.value = action.filter
      }
      else -> super.processAction(
        action = action,
      )
    }
  }
}
