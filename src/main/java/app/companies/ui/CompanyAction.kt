/*
 * Sealed set of company-screen UI events: add, delete or edit by id, or select a company object.
 */
package app.companies.ui

import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

sealed class CompanyAction : UiEvent() {
    data object AddCompany : CompanyAction()

    data class DeleteCompany(val companyId: Long) : CompanyAction()

    data class EditCompany(val companyId: Long) : CompanyAction()

    data class SelectCompany(val company: CompanyBoImpl) : CompanyAction()
}
