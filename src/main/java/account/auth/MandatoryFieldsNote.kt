/*
 * Draws a full-width row that pairs the mandatory mark with a note saying the marked fields are
 * required. The same mark is put in front of the mandatory labels on the sign-up form.
 */
package account.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun MandatoryFieldsNote() {

    Row(modifier = Modifier.fillMaxWidth()) {
        // The mark uses 0.5 alpha and the note uses 0.4, so the mark reads slightly stronger than
        // the text beside it.
        Text(text = stringResource(R.string.mandatory_mark),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodyMedium)
        Spacer( modifier = Modifier.width(2.dp) )
        Text( text = stringResource(R.string.account_market_fields_are_mandatory),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
            style = MaterialTheme.typography.bodyMedium )
    }
}
