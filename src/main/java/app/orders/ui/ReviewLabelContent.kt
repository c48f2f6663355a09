/*
 * Row-scoped slot content that shows the localized add-review label as a single Text.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

val ReviewLabelContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.orders_label_add_review)
    )
}
