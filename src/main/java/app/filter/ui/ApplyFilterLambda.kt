/*
 * Composable lambda that calls applyFilter again with its captured filters, selection and
 * callback, passing flags from updateChangedFlags(73) instead of the incoming changed value.
 */
package app.filter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import experience.FilterValue

class ApplyFilterLambda(
    private val filters: List<FilterValue.Group.Option>,
    private val selectedValues: Set<String>,
    private val onSelect: (String) -> Unit,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        applyFilter(filters, selectedValues, onSelect, composer, updateChangedFlags(73))
    }
}
