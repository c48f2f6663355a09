/*
 * Converts the values of the categoryIds facet into category filters with integer ids and counts.
 */
package app.categories2

import categories.filter.CategoryFilter
import ro.ixnenia.bringo.categories.data.search.CategoryFilterResponseDto

class FilterResponseMapper {
  operator fun invoke(response: CategoryFilterResponseDto?): List<CategoryFilter>? {
    // A missing response or facet gives null; a non-numeric name throws NumberFormatException.
    return response?.facets
      ?.find { it.key == "categoryIds" }
      ?.values
      ?.map { CategoryFilter(id = it.name.toInt(), count = it.count) }
  }
}
