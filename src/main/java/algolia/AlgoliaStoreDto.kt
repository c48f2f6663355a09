package algolia

import kotlinx.serialization.Serializable

/**
 * Store data from Algolia search.
 */
@Serializable
data class AlgoliaStoreDto(
    val code: String = "",
    val id: Long? = null,
    val name: String? = "",
    val originalPrice: Int? = 0,
    val price: Int? = 0,
    val discounted: Boolean = false
)
