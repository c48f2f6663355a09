/*
 * Lifts CompanyMapper into a list mapper over the embedded items of a paged response. A null
 * response gives null, not an empty list.
 */
package app.companies

import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.companies.data.CompanyDto

class CompanyListMapper(private val source: CompaniesRemoteDataSource) {
    suspend operator fun invoke(response: AppPagedResponse<CompanyDto>?): List<CompanyBoImpl>? {
        if (response == null) return null

        val mapper = source.companyMapper.asListMapper()
        return mapper.invoke(response.getEmbedded().items)
    }
}
