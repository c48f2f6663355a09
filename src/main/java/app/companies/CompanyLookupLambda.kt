/*
 * Picks the company with the stored id out of a paged address list and maps it with the data
 * source's mapper. The first match wins; a null response, missing embedded data or no matching id
 * yields null.
 */
package app.companies

import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.companies.data.CompanyDto

class CompanyLookupLambda(private val companyId: Long, private val dataSource: CompaniesRemoteDataSource) {
    suspend operator fun invoke(response: AppPagedResponse<CompanyDto>?): CompanyBoImpl? {
        return response?.getEmbedded()?.items?.find { it.id == companyId }?.let {
            dataSource.companyMapper.toCompanyBo(it)
        }
    }
}
