/*
 * Shows a string resource as labelLarge text in a RowScope, taking its colour from the surrounding
 * content colour.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

class TextButtonContent(private val textRes: Int) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
