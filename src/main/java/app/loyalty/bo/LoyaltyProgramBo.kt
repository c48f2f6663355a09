/*
 * A loyalty program with its point count and configuration entries.
 */
package app.loyalty.bo

data class LoyaltyProgramBo(
    val id: Long,
    val type: String,
    val numberOfPoints: Int,
    val configuration: ArrayList<LoyaltyProgramConfigurationBo>,
    val availableForBadges: ArrayList<*>
)
