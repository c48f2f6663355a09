/*
 * Produces ColumnScope content for a cart section's add button whose selected look mirrors a
 * boolean state owned by the caller.
 */
package app.orders.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.ma.R
import app.orders.components.AnimatedTextButton

fun cartSectionAddButton(
    addIsShowingState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    var expanded by addIsShowingState
    AnimatedTextButton(
        text = R.string.orders_add,
        selected = !expanded
    ) {
        // The click only ever writes true, and the button then shows as not selected.
        expanded = true
    }
}
