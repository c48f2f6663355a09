/*
 * Renders an add button in the caller's row by calling AnimatedTextButton on the given RowScope
 * with the orders_add string, true and the stored onAdd callback.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.orders.ui2.AnimatedTextButton
import ro.ixnenia.bringo.ma.R

class AddButtonSection(
    private val onAdd: () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        scope.AnimatedTextButton(
            R.string.orders_add,
            true,
            onAdd,
        )
    }
}
