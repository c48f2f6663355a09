/*
 * Draws a single change button that is enabled only while enabledState is false. Pressing it sets
 * the state to true, which disables the button on the next recomposition.
 */
package app.orders.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.orders.components.SectionActionButton
import ro.ixnenia.bringo.ma.R

internal class CartSectionActions(private val enabledState: MutableState<Boolean>) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val enabled = enabledState.value

        scope.SectionActionButton(
            R.string.orders_change,
            !enabled,
            remember(enabledState) { { enabledState.value = true } }
        )
    }
}
