/*
 * Deletes the address whose id is fixed at construction, using the current language for the path,
 * and hands the server's NetworkResponse back unchanged.
 */
package app.companies

import network.result.NetworkResponse
import ro.ixnenia.bringo.companies.data.CompaniesApiError

class CompanyDeleteLambda(
    private val companyId: Long ,
    private val dataSource: CompaniesRemoteDataSource
) {
    suspend operator fun invoke(): NetworkResponse<Unit, CompaniesApiError> {
        return dataSource.apiService.deleteAddress(
            dataSource.languagesInteractor.getCurrentLanguage().languageName,
            companyId
        )
    }
}
