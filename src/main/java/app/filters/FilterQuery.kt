/*
 * Turns selected filters into a parameter map and a combined label. The map uses the same keys
 * that each filter's applyParams reads, so the parameters can be fed back to rebuild the
 * selections.
 */
package app.filters

fun List<Filter>.toQueryParams(): LinkedHashMap<String, String> {
    val params = linkedMapOf<String, String>()
    // A count above zero means a single choice has a selectedValue and a price filter has a
    // selectedRange.
    filter { it.getSelectedCount() > 0 }
        .forEach { filter ->
            when (filter) {
                is Filter.TextSingleChoice -> {
                    params[filter.filterKey] = filter.selectedValue!!
                }

                is Filter.TextMultipleChoice -> {
                    filter.selectedValues.forEach { value ->
                        params["${filter.filterKey}:$value"] = value
                    }
                }

                is Filter.PriceRange -> {
                    // Writes the Float's toString form, for example "10.0", which toFloatOrNull
                    // parses back.
                    params["criteria[${filter.filterKey}][greaterThan]"] = filter.selectedRange?.start.toString()
                    params["criteria[${filter.filterKey}][lessThan]"] = filter.selectedRange?.endInclusive.toString()
                }
            }
        }
    return params
}

fun List<Filter>.joinSelectedLabels(): String {
    // For example, "brand:x AND (color:'red')". Filters without a label are skipped, and an empty
    // result gives "".
    return mapNotNull { it.getSelectedLabel() }.joinToString(" AND ")
}
