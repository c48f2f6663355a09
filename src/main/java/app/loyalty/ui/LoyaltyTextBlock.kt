/*
 * Stacks the info string above an optional title, both centered across the full width. Whether a
 * title is given decides how many lines the info may use, so the block stays about two lines tall
 * either way.
 */
package app.loyalty.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Centered bold text with an optional title line below it.
 */
@Composable
fun LoyaltyTextBlock(title: String, info: String) {

    // The 56 dp end padding narrows the column on the right only, so centered text sits left of
    // the parent's center.
    Column(
        modifier = Modifier
            .padding(end = 56.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Info gets two lines with an empty title and one with a title; longer text ends in an
        // ellipsis. Example: three lines of info with title "Gold" show only the first line.
        Text(
            text = info,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (title.isNotEmpty()) 1 else 2,
            style = MaterialTheme.typography.bodyLarge,
        )

        // An empty title adds no second Text at all.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )

        }
    }

}
