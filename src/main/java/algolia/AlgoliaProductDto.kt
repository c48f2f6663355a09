/*
 * Serializable product record read from Algolia search results; every field is nullable and has a
 * default, so missing keys still decode.
 */
package algolia

import kotlinx.serialization.Serializable

@Serializable
data class AlgoliaProductDto(
    val brand: String? = null,
    val translations: List<AlgoliaTranslationDto>? = emptyList(),
    val productCode: String? = "",
    val objectID: String? = null,
    val mainTaxon: AlgoliaTaxonDto? = null,
    val vendor: AlgoliaVendorDto? = null,
    val stores: List<AlgoliaStoreDto>? = emptyList(),
    val image: String? = ""
)
