package account.core

/**
 * Every statistic is held as a String, so counts, amounts and dates are neither parsed nor
 * validated here, and formatting is left to whoever fills them.
 */
data class UserExtendedInfoBo(
    /** average order value */
    val aov: String,
    /** value of all orders */
    val ordersValue: String,
    /** number of orders */
    val ordersNum: String,
    /** number of cancelled orders */
    val ordersCancelledNum: String,
    /** the date of the first order */
    val ordersFirstDate: String,
    /** the date of the latest order */
    val ordersLastDate: String,
    /** the vendor of the latest order */
    val ordersLastVendor: String,
    /** the city of the latest order */
    val ordersLastCity: String,
    /** platform of the latest order */
    val ordersLastPlatform: String,
    /** number of packages recycled */
    val packagesRecycled: String,
    /** kilograms delivered */
    val kgDelivered: String,
    val timeSaved: String,
    val moneySaved: String,
)
