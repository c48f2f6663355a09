package app.companies

class CompanyListFetcher(private val source: CompaniesRemoteDataSource) {
    /**
     * Fetches one page of up to 5000 companies; later pages are never requested.
     */
    suspend operator fun invoke() = source.apiService.getCompanies(
        locale = source.languagesInteractor.getCurrentLanguage().languageName,
        networkName = "billing",
        sortOrder = "equal",
        pageIndex = 1,
        pageSize = 5000
    )
}
