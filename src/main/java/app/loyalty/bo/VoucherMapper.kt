/*
 * Maps a voucher transfer object to a voucher business object. Counts and limits come from the
 * nested promotion coupon, and date strings are parsed into zoned times.
 */
package app.loyalty.bo

import datetime.DateTimeConverter
import javax.inject.Provider
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.VoucherDto

class VoucherMapper(
    private val promotionMapper: Provider<PromotionBoMapper>
) : Mapper<VoucherDto, VoucherBo?> {
    override suspend fun map(item: VoucherDto): VoucherBo? {
        // If the promotion mapper gives null, the whole voucher is dropped.
        val promotionBo = item.promotionCoupon.promotion.let { promotionMapper.get().map(it) } ?: return null
        val code = item.promotionCoupon.code
        val numUsedUser = item.used
        val numLimitUser = item.promotionCoupon.perCustomerUsageLimit
        val numUsedTotal = item.promotionCoupon.used
        val numLimitTotal = item.promotionCoupon.usageLimit
        val expirationDate = DateTimeConverter.parseZonedDateTime(item.expiresAt)
        val createdAt = DateTimeConverter.parseZonedDateTime(item.createdAt)

        val promotionDto = item.promotionCoupon.promotion

        // An explicit salableWithPoints flag wins. If it is null, any positive price in points
        // counts, e.g. 50 gives true.
        val generatedWithPoints = promotionDto.salableWithPoints ?: (promotionDto.priceInPoints > 0)

        return VoucherBo(item.id, code, promotionBo, numUsedUser, numLimitUser, numUsedTotal, numLimitTotal, expirationDate, createdAt, generatedWithPoints)
    }
}
