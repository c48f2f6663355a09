/*
 * Draws the animated change text button inside a column. The button is enabled only while the
 * checked state is false, and it uses a remembered toggle action on that same state.
 */
package app.orders.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.orders.ui2.AnimatedTextButton
import app.products.card.StateToggleAction

internal class CartSectionButton constructor(
    private val checkedState: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        val scope = columnScope
        val state = checkedState
        val resId = ro.ixnenia.bringo.ma.R.string.orders_change
        val enabled = !state.value
        // Keyed on the state object, so the action survives recomposition and is rebuilt only for
        // a different state.
        val action = remember(state) { StateToggleAction(state, 1) }
        AnimatedTextButton(scope, resId, enabled, action)
    }
}
