/*
 * Composable row content that shows a change button; tapping it always calls onClick with true.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.orders.ui2.AnimatedTextButton
import ro.ixnenia.bringo.ma.R

@Composable
internal fun RowScope.CartSectionContent(onClick: (Boolean) -> Unit) {
    AnimatedTextButton(R.string.orders_change, onClick = { onClick(true) })
}
