package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.orders.components.SelectionCheckbox

/**
 * Selection checkbox shown inside a cart section.
 */
fun cartSectionSelection(
    onSelectedChange: (Boolean) -> Unit,
    selected: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    SelectionCheckbox(
        selected.value,
        remember(selected, onSelectedChange) { CartSelectionChange(onSelectedChange, selected) },
    )
}
