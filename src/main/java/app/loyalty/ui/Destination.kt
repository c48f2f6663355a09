/*
 * Defines a closed set of navigation and refresh events, each a UiEvent. Cases that point at one
 * item carry its Long id or other arguments as data class fields.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent

/**
 * Being sealed, a when over Destination can be exhaustive without an else branch.
 */
sealed class Destination : UiEvent() {
    data object SectionInfo : Destination()
    data object ClientStatus : Destination()
    data object DeedsOpen : Destination()
    data class DeedDetailOpen(val id: Long) : Destination()
    data object BenefitsOpen : Destination()
    data object ExperiencesOpen : Destination()
    data class ExperienceDetailOpen(val id: Long) : Destination()
    data object SurprisesListOpen : Destination()
    data object Invites : Destination()
    data object MyVouchersSellableOpen : Destination()
    data class VoucherSellableDetail(val id: Long) : Destination()
    data class VouchersSellableOpen(val promotionType: String) : Destination()
    data class PouchVoucherDetail(val id: Long) : Destination()
    data object UserVouchers : Destination()
    data object UserVouchersRefresh : Destination()
    data object PointsRefresh : Destination()
    data object ItemsSellableRefresh : Destination()
    data class BirthdayAdd(val time: Long) : Destination()
    data class ItemBuy(
        val type: String,
        val id: Long,
        val quantity: Int,
        val confirmationMessage: String,
        val completedMessage: String
    ) : Destination()
    /**
     * Unlike the other cases this is a plain class, so instances compare by identity: two
     * Placeholder values are never equal, while data objects and data classes compare by value.
     */
    class Placeholder : Destination()
}
