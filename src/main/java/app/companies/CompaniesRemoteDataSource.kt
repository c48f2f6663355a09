/*
 * Holds the API service, language lookup, request executor and two company mappers that the
 * company request classes read.
 */
package app.companies

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor

class CompaniesRemoteDataSource(
    val apiService: CompaniesApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val companyMapper: CompanyMapper,
    val companyInfoMapper: CompanyInfoDtoMapper
)
