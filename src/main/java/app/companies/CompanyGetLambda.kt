/*
 * Fetches the user's billing addresses in the current language by filtering on type equal to
 * billing.
 */
package app.companies

import network.result.NetworkResponse
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.companies.data.CompaniesApiError
import ro.ixnenia.bringo.companies.data.CompanyDto

class CompanyGetLambda(
    private val dataSource: CompaniesRemoteDataSource
) {
    suspend operator fun invoke(): NetworkResponse<AppPagedResponse<CompanyDto>, CompaniesApiError> {
        // Only page 1 is requested, so at most 5000 entries come back; any beyond that are not
        // loaded.
        return dataSource.apiService.getCompanies(
            languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
            queryType = "equal",
            queryValue = "billing",
            limit = 5000,
            page = 1
        )
    }
}
