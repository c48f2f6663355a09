package app.companies.ui

import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

/**
 * Sealed, so a when over these actions must cover both cases.
 */
sealed class CompanyAction : UiEvent() {
    data class RequestInfo(val identifier: String) : CompanyAction()
    data class SaveCompany(val company: CompanyBoImpl) : CompanyAction()
}
