/*
 * Describes a customer badge: its level, points threshold, display details and benefits.
 */
package app.loyalty.bo

data class CustomerBadgeBo(
    val id: Long,
    val level: Int,
    val minimumPoints: Int,
    val name: String,
    val description: String?,
    val iconFilePath: String,
    val colorInt: Int,
    val benefits: ArrayList<BadgeBenefitBo>
)
