/*
 * Turns a paged program response into business objects. A null response gives null; otherwise each
 * item is mapped with the repository's program mapper, and the mapped items are then filtered by
 * type.
 */
package app.loyalty

import app.loyalty.bo.LoyaltyProgramBo
import app.paging.map
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyProgramDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class LoyaltyProgramsFilter(
    private val repository: LoyaltyRemoteDataSource,
) : suspend (AppPagedResponse<LoyaltyProgramDto>?) -> List<LoyaltyProgramBo>? {

    override suspend fun invoke(loyaltyProgramsGet: AppPagedResponse<LoyaltyProgramDto>?): List<LoyaltyProgramBo>? {
        println("XYZT loyaltyProgramsGet $loyaltyProgramsGet")
        if (loyaltyProgramsGet == null) return null
        // Programs of type "unknown" are left out
        return loyaltyProgramsGet.map(repository.loyaltyProgramMapper.get())?.items
            ?.filter { it.type != "unknown" }
    }
}
