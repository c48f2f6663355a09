package app.loyalty.ui

/**
 * The tab a loyalty list shows: the items still usable, or the used/expired ones (HISTORY on the
 * voucher list, COMPLETED on the deeds and experiences lists).
 */
enum class LoyaltyTab {
    ACTIVE,
    HISTORY,
    COMPLETED
}
