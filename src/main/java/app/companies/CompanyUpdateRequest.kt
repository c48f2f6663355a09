package app.companies

import network.result.NetworkResponse
import ro.ixnenia.bringo.companies.data.CompaniesApiError

class CompanyUpdateRequest(
    private val source: CompaniesRemoteDataSource,
    private val companyId: Long,
    private val companyForm: CompanyDetails
) {
    /**
     * The country code and type are fixed here, not taken from the form. Only the request locale
     * follows the current app language. Arguments follow updateBillingAddress order, with postcode
     * before provinceCode.
     */
    suspend operator fun invoke(): NetworkResponse<Unit, CompaniesApiError> = source.apiService.updateBillingAddress(
        source.languagesInteractor.getCurrentLanguage().languageName,
        companyId,
        companyForm.street,
        companyForm.number,
        "MA",
        companyForm.city,
        companyForm.block,
        companyForm.stair,
        companyForm.apartment,
        companyForm.floor,
        companyForm.postalCode,
        companyForm.companyType,
        companyForm.company,
        companyForm.uniqueRegistrationCode,
        companyForm.commercialRegisterNumber,
        companyForm.bankName,
        companyForm.bankAccount,
        companyForm.firstName,
        companyForm.lastName,
        "",
        companyForm.provinceCode,
        "billing"
    )
}
