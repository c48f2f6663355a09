package algolia

import kotlinx.serialization.Serializable

/**
 * Translation data from Algolia search.
 */
@Serializable
data class AlgoliaTranslationDto(
    val locale: String? = null,
    val name: String? = null,
    val description: String? = null
)
