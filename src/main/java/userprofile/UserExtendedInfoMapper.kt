package userprofile

import account.core.UserExtendedInfo
import app.languages.LanguagesInteractor
import kotlin.math.ceil
import mapper.list.Mapper
import ro.ixnenia.bringo.account.data.profile.UserExtendedInfoDto

class UserExtendedInfoMapper(
    private val languagesInteractor: LanguagesInteractor
) : Mapper<UserExtendedInfoDto, UserExtendedInfo> {

    /**
     * Missing counts become "0" and missing text becomes empty. timeSaved divides by 144, then
     * rounds up to one decimal: 1440 gives "1.0", and 100 gives "0.1". The decimal separator
     * follows the current language's locale.
     */
    override suspend fun map(from: UserExtendedInfoDto): UserExtendedInfo =
        UserExtendedInfo(
            aov = from.aov ?: "0",
            totalPurchase = from.ordersValue ?: "0",
            totalOrders = from.ordersNumber ?: "0",
            cancelledOrders = from.cancelledOrders ?: "0",
            firstPurchase = from.firstPurchase ?: "",
            lastPurchase = from.lastPurchase ?: "",
            lastStore = from.lastOrderVendor ?: "",
            lastPurchaseCity = from.lastOrderCity ?: "",
            lastPurchasePlatform = from.lastOrderPlatform ?: "",
            recycledPackages = from.totalSgrCollected ?: "0",
            recycledWeight = from.kilogramsEarned ?: "0",
            timeSaved = String.format(
                languagesInteractor.getCurrentLanguage().locale,
                "%.1f",
                (ceil((from.freeTimeEarned ?: 0) / 6.0 / 24) / 10)
            ),
            moneySaved = from.moneySaved ?: "0"
        )

}
