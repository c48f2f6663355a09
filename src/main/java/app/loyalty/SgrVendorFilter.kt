/*
 * Keeps vendor points whose type is "sgr" in any letter case, skipping null types, then maps them
 * and drops null results; null input gives null.
 */
package app.loyalty

import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.model.VendorPointsDto
import app.loyalty.bo.VendorPointsBo

suspend fun LoyaltyRemoteDataSource.sgrVendorFilter(points: List<VendorPointsDto>?): List<VendorPointsBo>? {
    return points?.filter {
        it.type?.equals("sgr", true) ?: false
    }?.let { vendorPointsMapper.get().asListMapper().invoke(it) }?.filterNotNull()
}
