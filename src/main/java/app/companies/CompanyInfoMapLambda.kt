/*
 * Turns a company-information response into a CompanyBoImpl via CompanyInfoDtoMapper; a null
 * response yields null without calling the mapper.
 */
package app.companies

import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.companies.data.CompanyInfoResponse

class CompanyInfoMapLambda(private val dataSource: CompaniesRemoteDataSource) {
    suspend operator fun invoke(response: CompanyInfoResponse?): CompanyBoImpl? {
        return response?.let {
            CompanyInfoDtoMapper.toCompanyBo(it.company)
        }
    }
}
