package app.loyalty

import app.loyalty.bo.LoyaltyProgramBo
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class LoyaltyProgramsFilter(
    private val repository: LoyaltyRemoteDataSource,
) : suspend (AppPagedResponse<LoyaltyProgramBo>?) -> List<LoyaltyProgramBo>? {

    /**
     * A null response, or a mapped page with no embedded items, gives null rather than an empty
     * list.
     */
    override suspend fun invoke(loyaltyProgramsGet: AppPagedResponse<LoyaltyProgramBo>?): List<LoyaltyProgramBo>? {
        println("XYZT loyaltyProgramsGet $loyaltyProgramsGet")
        if (loyaltyProgramsGet == null) return null
        // Programs of type "unknown" are left out
        return loyaltyProgramsGet.toBo(repository.loyaltyProgramMapper.get())?.embedded
            ?.filter { it.type != "unknown" }
    }
}
