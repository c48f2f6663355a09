/*
 * One loyalty program configuration entry; every field may be null.
 */
package app.loyalty.bo

data class LoyaltyProgramConfigurationBo(
    val numberOfPoints: Int? = null,
    val minAmount: Int? = null,
    val intervalValue: Int? = null
)
