/*
 * Maps a raw voucher list to VoucherBo objects with the data source's voucher mapper and sorts
 * them by three chained keys. Each comparator wraps the previous one and looks at its own key only
 * when the earlier keys tie. Available vouchers come first, then lower promotion priority, then
 * earlier expiration date.
 */
package app.loyalty

import app.loyalty.bo.VoucherBo
import mapper.list.Mapper
import mapper.list.asListMapper

internal class VoucherFetchLambda(
    private val dataSource: LoyaltyRemoteDataSource
) {

    suspend operator fun invoke(list: List<Any?>?): List<VoucherBo>? {
        // A null input yields null rather than an empty list.
        if (list == null) return null
        val mapper = dataSource.vouchersMapper.get() as Mapper<Any?, VoucherBo>
        val listMapper = mapper.asListMapper()
        return listMapper(list).toMutableList()
            .sortedWith(
                VoucherThirdKeyComparator(
                    VoucherSecondKeyComparator(
                        VoucherFirstKeyComparator()
                    )
                )
            )
    }

    internal class VoucherFirstKeyComparator : Comparator<VoucherBo> {
        /**
         * The arguments are swapped so that available (true) sorts before unavailable (false).
         */
        override fun compare(o1: VoucherBo, o2: VoucherBo) =
            compareValues(o2.isAvailable, o1.isAvailable)
    }

    internal class VoucherSecondKeyComparator(
        private val first: VoucherFirstKeyComparator
    ) : Comparator<VoucherBo> {
        override fun compare(o1: VoucherBo, o2: VoucherBo): Int {
            val firstKey = first.compare(o1, o2)
            if (firstKey != 0) {
                return firstKey
            }
            return compareValues(
                o1.promotion.priority,
                o2.promotion.priority
            )
        }
    }

    internal class VoucherThirdKeyComparator(
        private val second: VoucherSecondKeyComparator
    ) : Comparator<VoucherBo> {

        override fun compare(o1: VoucherBo, o2: VoucherBo): Int {
            val firstKey = second.compare(o1, o2)
            if (firstKey != 0) {
                return firstKey
            }
            // For example, two available vouchers with equal priority are ordered by
            // expirationDate ascending.
            return compareValues(
                o1.expirationDate,
                o2.expirationDate
            )
        }
    }
}
