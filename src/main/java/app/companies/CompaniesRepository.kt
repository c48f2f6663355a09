/*
 * Supplies company data by handing each request class, plus a mapping step, to
 * networkRequestExecutor.execute. getCompanies and getCompany return cold flows, so each
 * collection runs a fresh request. The other four calls are one-shot suspend functions.
 */
package app.companies

import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

class CompaniesRepository (
    val remoteDataSource: CompaniesRemoteDataSource
){
    /**
     * Last successful list. Only CompanyListFlow writes it, and it is sent with that flow's
     * Loading state. It stays empty until a fetch succeeds.
     */
    var companies: List<CompanyBoImpl> = listOf()

    fun getCompanies(): Flow<Result<List<CompanyBoImpl>?>> = flow { CompanyListFlow(this@CompaniesRepository)(this) }

    fun getCompany(companyId: Long): Flow<Result<CompanyBoImpl?>> = flow { CompanyGetFlow(this@CompaniesRepository, companyId)(this) }

    suspend fun getCompanyInfo(identifier: String): Result<CompanyBoImpl?> =
        remoteDataSource.networkRequestExecutor.execute(
            { CompanyInfoLambda(remoteDataSource, identifier)() },
            { CompanyInfoMapLambda(remoteDataSource)(it) }
        )

    /**
     * The mapping lambda drops the response, so callers learn only success or failure.
     */
    suspend fun addCompany(company: CompanyDetails): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute({ CompanyAddLambda(remoteDataSource, company)() }, { })

    suspend fun updateCompany(companyId: Long, company: CompanyDetails): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute({ CompanyUpdateRequest(remoteDataSource, companyId, company)() }, { })

    suspend fun deleteCompany(companyId: Long): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute({ CompanyDeleteLambda(companyId, remoteDataSource)() }, { })
}
