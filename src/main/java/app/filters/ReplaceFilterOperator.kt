/*
 * Unary operator that returns the selected filter for a matching filterKey and returns the input
 * filter otherwise.
 */
package app.filters

import app.filters2.FiltersAction
import java.util.function.UnaryOperator

class ReplaceFilterOperator (private val selected: FiltersAction.FilterSelectionUpdated) : UnaryOperator<Filter> {

    override fun apply(t: Filter): Filter {
        return if (t.filterKey == selected.filter.filterKey) selected.filter else t
    }
}
