/*
 * Row content for a button that shows only the localized understood-action label as Text with
 * default styling.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun RowScope.UnderstoodButtonContent() {
    Text(
        text = stringResource(R.string.orders_action_understood),
    )
}
