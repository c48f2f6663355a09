package app.companies

import ro.ixnenia.bringo.companies.data.CompanyBoImpl

class CompaniesRepository (
    val remoteDataSource: CompaniesRemoteDataSource
){
    /**
     * In-memory copy of the last successful list; starts empty.
     */
    var companies: List<CompanyBoImpl> = listOf()
}
