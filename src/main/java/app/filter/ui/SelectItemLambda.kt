/*
 * Forwards the captured option's name to onSelect each time it is invoked.
 */
package app.filter.ui

import experience.FilterValue

class SelectItemLambda(
    private val onSelect: (String) -> Unit,
    private val item: FilterValue.Group.Option
) : () -> Unit {
    override fun invoke() {
        onSelect(item.name)
    }
}
