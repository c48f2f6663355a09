/*
 * Makes one call for page 1 of up to 5000 companies, with queryValue billing, queryType equal and
 * the current language.
 */
package app.companies

class CompanyListFetcher(private val source: CompaniesRemoteDataSource) {
    suspend operator fun invoke() = source.apiService.getCompanies(
        languageIsoCode = source.languagesInteractor.getCurrentLanguage().languageName,
        queryValue = "billing",
        queryType = "equal",
        page = 1,
        limit = 5000
    )
}
