/*
 * Extracts per-store hit counts from the response's "stores.id" facet.
 */
package app.search2

import ro.ixnenia.bringo.search.data.SearchInStoresResponseDto
import ro.ixnenia.bringo.search.data.StoreFacetBo

internal fun mapStoreFacets(response: SearchInStoresResponseDto?): List<StoreFacetBo>? {
    // A null response, null facets or a missing facet gives null. A value whose name is not a
    // number gets id 0.
    return response?.facets
        ?.firstOrNull { it.key == "stores.id" }
        ?.values
        ?.map { StoreFacetBo(nbHits = it.count, id = it.name.toLongOrNull() ?: 0) }
}
