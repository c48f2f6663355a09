/*
 * Fills the points info bottom sheet with a bold centered heading and a description, separated and
 * followed by 24 dp spacers.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun ColumnScope.PointsInfoSheetContent() {
    Text(
        text = stringResource(R.string.loyalty_client_points_obtain_info),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge
    )
    Spacer(modifier = Modifier
        .height(24.dp))
    Text(
        text = stringResource(R.string.loyalty_client_points_obtain_info_description),
        modifier = Modifier
            .padding(horizontal = 20.dp)
    )
    // The trailing spacer keeps the description off the bottom edge of the sheet.
    Spacer(modifier = Modifier
        .height(24.dp))
}
