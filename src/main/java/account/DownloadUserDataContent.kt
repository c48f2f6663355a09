/*
 * Builds the content lambda for the user-data card: a padded row with a download icon, a label and
 * a trailing caret, plus animated dots under it while state.isLoading is true. The state is
 * captured when the lambda is created, so the screen rebuilds it on each recomposition to reflect
 * new state.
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
import app.ui.components2.ProgressDots
import ro.ixnenia.bringo.ma.R
import userdata.DownloadUserDataState

internal fun DownloadUserDataContent(
    state: DownloadUserDataState
): @Composable (() -> Unit) = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Vertical centering lines up the 20 dp and 16 dp icons with the text's height.
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription makes accessibility services skip the icon and read only
            // the label.
            Icon(
                painter = painterResource(R.drawable.account_ic_download_user_data),
                modifier = Modifier.size(20.dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) lets the label take the width left after the icons and spacers, which
            // pushes the caret to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.account_download_user_data),
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.width(8.dp))
            // Also decorative, and smaller than the leading icon: 16 dp against 20 dp.
            Icon(
                painter = painterResource(R.drawable.account_ic_caret_right_24),
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
        // Shown below the row while the download is in progress
        if (state.isLoading) {
            // Placed under the row and centered by the column's CenterHorizontally alignment.
            ProgressDots(
                dotSize = 8.dp,
                spacing = 4.dp,
                minAlpha = 0.3f
            )
            // Keeps 8 dp between the dots and the card's bottom edge, and disappears with the dots
            // when loading ends.
            Spacer(Modifier.size(8.dp))
        }
    }
}
