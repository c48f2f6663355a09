/*
 * Sets the shared boolean state to false before passing the option's name to onSelect, so the
 * state is already cleared when the callback runs.
 */
package app.filter.ui

import experience.FilterValue
import androidx.compose.runtime.MutableState

class DismissAndSelectLambda(
    private val onSelect: (String) -> Unit,
    private val item: FilterValue.Group.Option,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
        onSelect(item.name)
    }
}
