/*
 * Top-bar action that shows a tinted call-support icon only when showCallSupport is true; tapping
 * it runs an ActionWithString built from the title and onCallSupport. When the flag is false,
 * nothing is composed.
 */
package app.chat2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun ChatTopBar(
    showCallSupport: Boolean,
    onCallSupport: (ChatAction) -> Unit,
    title: String,
) {
    if (showCallSupport) {
        // Keyed on both inputs, so the click handler is rebuilt only when the title or the
        // callback changes.
        val onClick = remember(onCallSupport, title) { ActionWithString(title, onCallSupport) }
        Icon(
            painter = painterResource(R.drawable.chat_ic_call_support),
            contentDescription = stringResource(R.string.chat_cd_call_support),
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp)
                .size(24.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }
}
