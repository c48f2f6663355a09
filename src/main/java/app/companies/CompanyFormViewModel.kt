/*
 * Fills the company form from two result flows, the stored company loaded by id and the data from
 * a tax-id lookup. These are combined with the shared loading flag and a local submitting flag
 * into one state. The stored company is requested once, at creation, and only when the saved-state
 * id is positive. After that, form events start lookups or a save, and any other event goes to the
 * base class.
 */
package app.companies

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.resource.Result
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import companies.CompanyDetailUseCase
import companies.CompanyInfoUseCase
import companies.CompanyUpdateUseCase
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.companies.navigation.CompaniesNavigationSubgraph

/**
 * Adds a billing company or edits one ("companies/{companyId}", -1 for a new one); a tax-id
 * lookup fills the form, and saving hands the company back as "chosenCompany".
 */
class CompanyFormViewModel(
    val companyDetailUseCase: CompanyDetailUseCase,
    private val companyInfoUseCase: CompanyInfoUseCase,
    val companyUpdateUseCase: CompanyUpdateUseCase,
    savedStateHandle: SavedStateHandle,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * A missing companyId becomes -1, which init treats as a new company, as it does 0.
     */
    val navArgs = CompaniesNavigationSubgraph.CompanyFormNavigationNode.NavArgs(
        savedStateHandle.get<Long>("companyId") ?: -1L
    )

    /**
     * True only while a save is running; processAction sets and clears it.
     */
    private val submitting = MutableStateFlow(false)

    // Both sources start empty, so a new company shows an empty form at once.
    private val stored = companyDetailUseCase.resultFlow
        .onStart { emit(Result.success(null)) }
        .onEach { if (it is Result.ResultError) handleError(it.error) }

    private val lookedUp = companyInfoUseCase.resultFlow
        .onStart { emit(Result.success(null)) }
        .onEach { if (it is Result.ResultError) handleError(it.error) }

    /**
     * Example: when editing company 7, a lookup result becomes company while address keeps the
     * stored one, so toDetails still saves under id 7 with the stored company type.
     */
    val state: StateFlow<CompanyFormState> = combine(
        stored, lookedUp, loadingState.asFlow(), submitting
    ) { detail, info, loading, isSubmitting ->
        val company: CompanyBoImpl = detail.data ?: CompanyFormState.EMPTY
        CompanyFormState(
            company = info.data ?: company,
            address = company,
            selectedCompany = info.data,
            isLoading = loading || detail is Result.Loading || info is Result.Loading,
            submitting = isSubmitting,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CompanyFormState())

    init {
        // Ids of 0 or less load nothing, so the form keeps the empty company from the onStart
        // value.
        if (navArgs.companyId > 0) {
            companyDetailUseCase.submit(CompanyDetailUseCase.Params(navArgs.companyId))
        }
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CompanyFormEvent.CheckCif -> companyInfoUseCase.submit(action.cif)

            is CompanyFormEvent.Save -> viewModelScope.launch {
                submitting.value = true
                with(CompanyAddOrUpdateAction(this@CompanyFormViewModel, action.company)) { invoke() }
                submitting.value = false
            }

            else -> super.processAction(action)
        }
    }
}
