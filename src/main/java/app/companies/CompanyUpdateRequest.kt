package app.companies

class CompanyUpdateRequest(
    private val source: CompaniesRemoteDataSource,
    private val companyId: Long,
    private val companyForm: CompanyDetails
) {
    /**
     * The language and vatId values are fixed here, not taken from the form. Only the request
     * locale follows the current app language.
     */
    suspend operator fun invoke() = source.apiService.updateCompany(
        locale = source.languagesInteractor.getCurrentLanguage().languageName,
        companyId=companyId,
        createdAt = companyForm.createdAt,
        email = companyForm.email,
        language = "MA",
        updatedAt = companyForm.updatedAt,
        code = companyForm.code,
        logo = companyForm.logo,
        status = companyForm.status,
        cui = companyForm.cui,
        country = companyForm.country,
        region = companyForm.region,
        website = companyForm.website,
        city = companyForm.city,
        note = companyForm.note,
        sector = companyForm.sector,
        fax = companyForm.fax,
        address = companyForm.address,
        phone = companyForm.phone,
        vatId = "",
        description = companyForm.description,
        networkName = "billing"
    )
}
