/*
 * Two events a company form can send: request information for an identifier, or save a company.
 */
package app.companies.ui

import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

sealed class CompanyFormAction : UiEvent() {
    data class RequestInfo(val identifier: String) : CompanyFormAction()
    data class SaveCompany(val company: CompanyBoImpl) : CompanyFormAction()
}
