/*
 * Converts the extended user info DTO into its business object field by field. Missing counts and
 * amounts become "0", and missing dates, vendor, city and platform become an empty string.
 */
package userprofile

import account.core.UserExtendedInfoBo
import app.languages.LanguagesInteractor
import kotlin.math.ceil
import mapper.list.Mapper
import ro.ixnenia.bringo.account.data.profile.UserExtendedInfoDto

class UserExtendedInfoMapper(
    private val languagesInteractor: LanguagesInteractor
) : Mapper<UserExtendedInfoDto, UserExtendedInfoBo> {

    /**
     * timeSaved is free_time_earned divided by 6 and then by 24, rounded up, then divided by 10,
     * and printed with one decimal in the current language's locale. For example, 1440 gives 10
     * and so "1.0" (or "1,0"), while 100 gives 0.69, which rounds up to 1 and so "0.1". A null
     * value counts as 0.
     */
    override suspend fun map(from: UserExtendedInfoDto): UserExtendedInfoBo =
        UserExtendedInfoBo(
            aov = from.aov ?: "0",
            ordersValue = from.orders_value ?: "0",
            ordersNum = from.orders_number ?: "0",
            ordersCancelledNum = from.cancelled_orders ?: "0",
            ordersFirstDate = from.first_purchase ?: "",
            ordersLastDate = from.last_purchase ?: "",
            ordersLastVendor = from.last_order_vendor ?: "",
            ordersLastCity = from.last_order_city ?: "",
            ordersLastPlatform = from.last_order_platform ?: "",
            packagesRecycled = from.total_sgr_collected ?: "0",
            kgDelivered = from.kilograms_earned ?: "0",
            timeSaved = String.format(
                languagesInteractor.getCurrentLanguage().locale,
                "%.1f",
                (ceil((from.free_time_earned ?: 0) / 6.0 / 24) / 10)
            ),
            moneySaved = from.money_saved ?: "0"
        )

}
