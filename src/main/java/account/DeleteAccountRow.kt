/*
 * Renders the delete-account entry as an error-tinted row of icon, label and caret, with animated
 * progress dots beneath it while the given DeleteAccountState is visible. The row sets no click
 * handling of its own; the state comes from the caller and only decides whether the progress dots
 * appear.
 */
package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import deleteaccount.DeleteAccountState
import app.ui.components2.ProgressDots
import ro.ixnenia.bringo.ma.R

@Composable
internal fun DeleteAccountRow(
    state: DeleteAccountState,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves both icons out of accessibility, so screen readers
            // announce only the label text.
            Icon(
                painter = painterResource(R.drawable.account_ic_delete_account),
                modifier = Modifier.size(20.dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the label all the width left after the icons and spacers, pushing
            // the caret to the trailing edge.
            Text(
                text = stringResource(R.string.account_delete_user_account),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.account_ic_caret_right_24),
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
            )
        }
        // Progress shown below the row while the deletion runs.
        if (state.isVisible) {
            // Dots are 8 dp with 4 dp gaps and minAlpha 0.3; the spacer adds bottom room only
            // while they are shown.
            ProgressDots(dotSize = 8.dp, spacing = 4.dp, minAlpha = 0.3f)
            Spacer(Modifier.size(8.dp))
        }
    }
}
