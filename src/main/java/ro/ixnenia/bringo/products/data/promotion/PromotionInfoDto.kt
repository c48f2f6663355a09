/*
 * Holds a promotion's id, code, name and priority; dates, description and rules default when
 * absent.
 */
package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionInfoDto(
    val id: Long,
    val code: String,
    val name: String,
    val priority: Int,
    val startsAt: String? = null,
    val endsAt: String? = null,
    val description: String = "",
    val rules: List<PromotionRuleDto> = emptyList()
)
