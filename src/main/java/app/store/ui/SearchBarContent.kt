/*
 * Draws a fixed search prompt in a vertically centered row: a search icon tinted with the theme's
 * onBackground color, then the search-anything text 6dp to its right. It holds no state and takes
 * no click handler, so any tap handling must come from whatever wraps it.
 */
package app.store.ui

import androidx.compose.foundation.layout.Arrangement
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

internal class SearchBarContent() {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, and accessibility services
            // read the text beside it instead.
            Icon(
                painter = painterResource(R.drawable.common_ic_baseline_search_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )

            Text(
                text = stringResource(R.string.common_search_anything),
                modifier = Modifier.padding(start = 6.dp)
            )
        }

    }

}
