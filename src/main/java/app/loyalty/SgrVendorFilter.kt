package app.loyalty

import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.model.VendorPointsDto

suspend fun LoyaltyRemoteDataSource.sgrVendorFilter(points: List<VendorPointsDto>?): List<VendorData>? {
    return points?.filter {
        // Type matching ignores case; entries with a null type are dropped.
        it.type?.equals("sgr", true) ?: false
    }?.let { vendorPointsMapper.get().asListMapper().invoke(it) }?.toList()
}
