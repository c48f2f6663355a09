/*
 * Renders one voucher row: an optional cost prefix with a separator, then a status label that may
 * carry a lock icon. hasCode and generateEnabled together decide what is shown and whether a tap
 * reaches onClick.
 */
package app.loyalty.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ro.ixnenia.bringo.ma.R

@Composable
fun VoucherItem(
    points: Int,
    code: String?,
    onClick: () -> Unit,
    generateEnabled: Boolean
) {
    // A null code and an empty code are both treated as having no code.
    val hasCode = !code.isNullOrEmpty()
    // The row accepts taps only when no code exists and generating is allowed, so a row that
    // already has a code stays inert even when generateEnabled is true.
    val clickable = !hasCode && generateEnabled

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clickable(enabled = clickable, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cost prefix and separator appear only for a positive cost while generating is
        // allowed, so points = 0 shows just the label.
        if (points > 0 && generateEnabled) {
            // points is both the plural quantity and the format argument, so counts such as 1 and
            // 5 can pick different plural forms, each shown with a leading minus sign.
            Text(
                text = "-" + pluralStringResource(
                    R.plurals.loyalty_points,
                    points,
                    points
                ),
                fontSize = 15.sp,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = "|",
                modifier = Modifier.padding(horizontal = 20.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Lock icon when a code already exists or generating is not possible
            if (hasCode || !generateEnabled) {
                Icon(
                    painter = painterResource(R.drawable.loyalty_ic_lock),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp).width(16.dp)
                )
            }
            // The label switches resource on generateEnabled alone, so a row with a code but
            // generation allowed shows the generate text beside a lock; points is passed to either
            // resource as the format argument.
            Text(
                text = stringResource(
                    if (generateEnabled) R.string.loyalty_generate_action
                    else R.string.loyalty_voucher_state_depleted,
                    points
                ),
                fontSize = 15.sp,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
