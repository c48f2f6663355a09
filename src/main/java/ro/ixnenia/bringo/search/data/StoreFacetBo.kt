/*
 * Store id with hit count; hashCode is id.hashCode() * 31 + nbHits, so id 2, nbHits 3 gives 65.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreFacetBo(
    val nbHits: Int,
    val id: Long
) {
    override fun hashCode(): Int = id.hashCode() * 31 + nbHits.hashCode()

    override fun toString(): String = "StoreFacetBo(id=$id, nbHits=$nbHits)"
}
