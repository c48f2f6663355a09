/*
 * Pairs a badge benefit's id with its name as a value type.
 */
package app.loyalty.bo

data class BadgeBenefitBo(
    val id: Long,
    val name: String
)
