/*
 * Builds a flow that turns a scanned vendor code and barcode into a user card, matched against the
 * repository's points info.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.loyalty.bo.LoyaltyCardBo
import app.loyalty.bo.UserLoyaltyCardBo
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BuildCardUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    private val dispatchers: AppDispatchers,
) : SubjectUseCase<BuildCardUseCase.Params, UserLoyaltyCardBo?>() {

    data class Params(val vendorCode: String, val barcode: String)

    override fun buildFlow(params: Params): Flow<UserLoyaltyCardBo?> = flow {
        /**
         * A failed points lookup becomes null here, so the flow emits null rather than throwing.
         */
        val vendors = loyaltyRepository.getPointsInfo().getOrNull()
        // First card that has a vendor with the given code, wrapped as a not yet saved user card
        val match = vendors?.firstOrNull { card ->
            card.vendors.any { it.code.equals(params.vendorCode, ignoreCase = true) }
        }?.let { cardBo: LoyaltyCardBo ->
            UserLoyaltyCardBo(-1, params.barcode, cardBo)
        }
        /**
         * Exactly one value is emitted, which is null when no vendor code matches.
         */
        emit(match)
    }.flowOn(dispatchers.io)
}
