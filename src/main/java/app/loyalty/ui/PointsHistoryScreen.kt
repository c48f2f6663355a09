/*
 * A composable that draws the points history as a vertically scrolling column with 20 dp of
 * padding on each side. An empty list shows an empty-list message between two equal-weight
 * spacers. Otherwise each entry becomes a PointsEntryRow, with a divider between rows.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loyalty.PointsHistoryViewState
import app.loyalty.ui2.showEmptyList
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
fun PointsHistoryList(
    screen: PointsHistoryViewState
) {
    val modifier = androidx.compose.ui.Modifier
    val columnModifier = (modifier.padding(horizontal = 20.dp)
            .then(androidx.compose.ui.Modifier.fillMaxSize())).verticalScroll(androidx.compose.foundation.rememberScrollState())
    Column(columnModifier, androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) {
        val list = screen.pointsList
        // A null list shows neither the message nor any rows; only a non-null empty list shows the
        // message.
        if (list != null && list.isEmpty()) {
            androidx.compose.foundation.layout.Spacer(Modifier.weight(1.0f, true))
            showEmptyList(
                modifier.fillMaxWidth(1.0f),
                androidx.compose.ui.res.stringResource(R.string.loyalty_empty_points_list)
            )
            androidx.compose.foundation.layout.Spacer(Modifier.weight(1.0f, true))
        }
        list?.forEachIndexed { i, item ->
            PointsEntryRow(
                item.date,
                item.name,
                item.points
            )
            // No divider is drawn after the last row, so three items give two dividers.
            if (list.lastIndex != i) {
                androidx.compose.material3.HorizontalDivider()
            }
        }
    }
}
