/*
 * Builds per-vendor used and available points, scaled by the settings points factor. The vendor
 * goes through the vendor mapper, fetched from a provider.
 */
package app.loyalty.bo

import javax.inject.Provider
import app.settings2.SettingsInteractor
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.VendorPointsDto

class VendorPointsDtoToVendorPointsBoMapper(
    private val loyaltyVendorBoMapper: Provider<LoyaltyVendorMapper>,
    private val settingsInteractor: SettingsInteractor
): Mapper<VendorPointsDto, VendorPointsBo?> {
    override suspend fun map(item: VendorPointsDto): VendorPointsBo? {
        // A missing vendor, or one the vendor mapper rejects, drops the whole item.
        val vendorBo = item.vendor?.let { loyaltyVendorBoMapper.get().map(it) } ?: return null
        // For example, 12 raw points with a factor of 10 give 120.
        val available = item.available * settingsInteractor.getPointsFactor()
        val used = item.used * settingsInteractor.getPointsFactor()
        return VendorPointsBo(
            used,
            available,
            vendorBo
        )
    }
}
