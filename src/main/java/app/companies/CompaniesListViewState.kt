/*
 * Immutable snapshot the company list screen renders; the defaults describe an empty, idle,
 * error-free, non-picker screen.
 */
package app.companies

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

data class CompaniesListViewState(
    val companyList: List<CompanyBoImpl> = emptyList(),
    val selectedCompany: String? = null,
    val isPicker: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
