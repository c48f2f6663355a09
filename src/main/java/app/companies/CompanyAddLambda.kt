/*
 * Creates a new billing address from the CompanyDetails given at construction and sends it through
 * the data source's API in the current language. Each instance posts the same data every time it
 * is invoked.
 */
package app.companies

import network.result.NetworkResponse
import ro.ixnenia.bringo.companies.data.CompaniesApiError

class CompanyAddLambda(
    private val dataSource: CompaniesRemoteDataSource,
    private val companyData: CompanyDetails
) {
    suspend operator fun invoke(): NetworkResponse<Unit, CompaniesApiError> {
        val api = dataSource.apiService
        val language = dataSource.languagesInteractor.getCurrentLanguage().languageName
        // Arguments are positional and must follow createBillingAddress's parameter order. The
        // country code and type are fixed, postalCode fills the first postcode field and an empty
        // string fills the second.
        return api.createBillingAddress(
            language,
            companyData.street,
            companyData.number,
            "MA",
            companyData.city,
            companyData.block,
            companyData.stair,
            companyData.apartment,
            companyData.floor,
            companyData.postalCode,
            companyData.companyType,
            companyData.company,
            companyData.uniqueRegistrationCode,
            companyData.commercialRegisterNumber,
            companyData.bankName,
            companyData.bankAccount,
            companyData.firstName,
            companyData.lastName,
            companyData.provinceCode,
            "",
            "billing",
        )
    }
}
