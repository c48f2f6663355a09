/*
 * Looks up company information for the identifier given at construction, in the current language.
 * Because the identifier is fixed, a new lookup needs a new instance.
 */
package app.companies

import network.result.NetworkResponse
import ro.ixnenia.bringo.companies.data.CompaniesApiError
import ro.ixnenia.bringo.companies.data.CompanyInfoResponse

class CompanyInfoLambda(
    private val dataSource: CompaniesRemoteDataSource,
    private val companyIdentifier: String
) {
    suspend operator fun invoke(): NetworkResponse<CompanyInfoResponse, CompaniesApiError> {
        return dataSource.apiService.getCompanyInformation(
            dataSource.languagesInteractor.getCurrentLanguage().languageName,
            companyIdentifier
        )
    }
}
