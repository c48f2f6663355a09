/*
 * A voucher with per-user and overall usage counts, limits and expiry. Together these decide
 * whether it can still be used.
 */
package app.loyalty.bo

import java.time.ZonedDateTime

data class VoucherBo(
    val id: Long,
    val code: String,
    val promotion: PromotionBo,
    val numUsedUser: Int,
    val numLimitUser: Int?,
    val numUsedTotal: Int,
    val numLimitTotal: Int?,
    val expirationDate: ZonedDateTime?,
    val createdAt: ZonedDateTime?,
    val generatedWithPoints: Boolean
) {
    /**
     * A null or non-positive limit means unlimited. With a limit of 3, three uses mark it reached.
     */
    val limitReachedUser = numUsedUser >= (numLimitUser?.takeIf { it > 0 } ?: Int.MAX_VALUE)
    val limitReachedTotal = numUsedTotal >= (numLimitTotal?.takeIf { it > 0 } ?: Int.MAX_VALUE)

    /**
     * A voucher with no expiration date counts as expired.
     */
    fun isNotExpired(currentTime: ZonedDateTime = ZonedDateTime.now()) = expirationDate?.isAfter(currentTime) ?: false

    /**
     * Expiry is rechecked against the clock on every read. The limit flags are fixed when the
     * object is built.
     */
    val isAvailable: Boolean
        get() = isNotExpired()
                && !limitReachedUser
                && !limitReachedTotal
}
