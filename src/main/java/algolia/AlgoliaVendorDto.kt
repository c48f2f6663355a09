package algolia

import kotlinx.serialization.Serializable

/**
 * Vendor data from Algolia search.
 */
@Serializable
data class AlgoliaVendorDto(
    val code: String? = "",
    val id: String? = "",
    val name: String? = ""
)
