/*
 * Draws the loyalty screen header: a chip holding the title with an info action, followed by a
 * thin full-width line. User actions reach the caller through the callback passed in, directly for
 * the info button and through a NavigationAction built from it for the chip.
 */
package app.loyalty.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.companies.ui.NavigationAction
import app.ui.lazylist.UiEvent
import app.ui.components2.ChipButton

/**
 * Header row: tapping the title chip sends the back navigation, the info button emits
 * Destination.SectionInfo, and a divider follows.
 */
@Composable
fun LoyaltyHeader(title: String, callback: (UiEvent) -> Unit) {
    Column {
        // Keyed on callback so the same NavigationAction is reused across recompositions and is
        // rebuilt only when a different callback arrives.
        val onBack = remember(callback) { NavigationAction(1, callback) }
        ChipButton(
            content = {
                Text(title) },
            actions = {
                IconButton(onClick = { callback(app.loyalty.ui.Destination.SectionInfo) }) {
                    Icon(Icons.Outlined.Info, contentDescription = null)
                }
            },
            onClick = { onBack() }
        )
        // The divider is a 1dp Spacer painted with onBackground at 20% alpha rather than a
        // separate divider component.
        Spacer(
            Modifier.fillMaxWidth().height(1.dp).background(
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f),
                RectangleShape
            )
        )
    }
}
