/*
 * Draws a search hint row with a themed search icon and a localized prompt. The two are centered
 * vertically, and the text is padded 6 dp from the icon.
 */
package app.categories.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun SearchBarContent() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services skip the icon while the adjacent
        // text carries the meaning.
        Icon(
            painter = painterResource(R.drawable.common_ic_baseline_search_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground
        )
        Text(
            stringResource(R.string.common_search_anything),
            modifier = Modifier.padding(start = 6.dp))
    }
}
