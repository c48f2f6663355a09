package algolia

import kotlinx.serialization.Serializable

/**
 * Taxon data from Algolia search.
 */
@Serializable
data class AlgoliaTaxonDto(
    val name: String? = "",
    val code: String? = "",
    val id: String? = ""
)
