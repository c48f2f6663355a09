/*
 * Lays out the body of the points-spend info sheet inside the caller's Column: a centred bold
 * heading, a 24 dp gap, a horizontally padded description and a closing 24 dp gap.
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

// ===================== LoyaltyPointsSpendSheet =====================

@Composable
fun ColumnScope.LoyaltyPointsSpendSheet() {
    // Because this is a ColumnScope extension, the heading can use align to centre itself in the
    // caller's Column.
    Text(
        text = stringResource(R.string.loyalty_client_points_spend_info),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        fontWeight = FontWeight.W700,
        style = MaterialTheme.typography.bodyLarge,
    )

    Spacer(modifier = Modifier.height(24.dp))

    Text(
        text = stringResource(R.string.loyalty_client_points_spend_info_description),
        modifier = Modifier.padding(horizontal = 20.dp),
    )

    // The trailing spacer leaves room below the description before whatever the caller places
    // next.
    Spacer(modifier = Modifier.height(24.dp))
}
