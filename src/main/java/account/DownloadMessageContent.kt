/*
 * Builds a dialog body lambda that shows a fixed download explanation and then, 4 dp lower, the
 * caller's message.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * The message is captured by the returned lambda, so showing a different message needs a new call.
 */
internal fun DownloadMessageContent(
    message: String
): @Composable (() -> Unit) = {
    Column {
        Text(
            text = stringResource(R.string.account_download_user_data_message)
        )
        Spacer(Modifier.size(4.dp))
        // align comes from ColumnScope and centers only this line, while the first text keeps the
        // column's start alignment.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = message,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
