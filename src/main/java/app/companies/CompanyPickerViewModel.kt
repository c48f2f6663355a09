/*
 * Backs the company list screen, optionally in picker mode, by combining the list use case's
 * results, the shared loading flag and errors into one CompaniesListViewState. The list is
 * requested once on creation and again after each delete. Choosing a company closes the screen and
 * hands the company back through the back stack under chosenCompany.
 */
package app.companies

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.companies.ui.CompanyAction
import app.core.errors.ErrorManager2
import companies.CompanyDeleteUseCase
import companies.CompanyListUseCase
import app.resource.extractData
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.companies.navigation.CompaniesNavigationSubgraph

class CompanyPickerViewModel(
    private val companiesListUseCase: CompanyListUseCase,
    private val companyDeleteUseCase: CompanyDeleteUseCase,
    savedStateHandle: SavedStateHandle,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    // Missing arguments fall back to an empty identifier and a non-picker mode.
    private val navArgs = CompaniesNavigationSubgraph.CompanyPickerNavigationNode.NavArgs(
        savedStateHandle.get<String>("companyIdentifier") ?: "",
        savedStateHandle.get<Int>("showPicker") ?: -1
    )

    /**
     * A null list becomes empty. Until the first combined value arrives, the screen sees the
     * initial state with only isPicker set: showPicker 1 gives a picker, and the -1 fallback does
     * not. Upstream stays active for five seconds after the last collector leaves.
     */
    val state = combine(
        companiesListUseCase.resultFlow.extractData(
            initialValue = emptyList(),
            loadingState = loadingState,
            errorManager = errorManager
        ),
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { list, isLoading, error ->
        CompaniesListViewState(
            companyList = list.orEmpty(),
            loading = isLoading,
            isPicker = navArgs.showPicker > 0,
            error = error
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CompaniesListViewState(isPicker = navArgs.showPicker > 0)
    )


    /**
     * Initial load; the result reaches state through resultFlow, not through this call's return
     * value.
     */
    init {
        viewModelScope.launch {
            companiesListUseCase.submit(CompanyListUseCase.Params())
        }
    }

    override suspend fun processAction(singleEvent: UiEvent) {
        when (singleEvent) {
            is CompanyAction.DeleteCompany -> {
                // Runs in its own coroutine so processAction returns at once; the refresh starts
                // only after execute returns.
                viewModelScope.launch {
                    companyDeleteUseCase.execute(singleEvent.companyId)
                    // A fresh Params (new timestamp) fetches the list again without the deleted one.
                    companiesListUseCase.submit(CompanyListUseCase.Params())
                }
            }

            is CompanyAction.SelectCompany -> {
                // The company goes to the previous destination's result under the key
                // chosenCompany.
                popBackStack(responseData = linkedMapOf<String, Any?>("chosenCompany" to singleEvent.company))
            }

            else -> super.processAction(singleEvent)
        }
    }
}
