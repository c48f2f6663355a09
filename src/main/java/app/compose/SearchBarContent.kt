/*
 * A function object whose behavior depends on kind: kind 0 acts as a saver that returns a
 * ScrollState's current scroll value, and every other kind runs the search bar layout by calling
 * the composable lambda directly with a composer and a changed-flags integer. That layout is a
 * vertically centered row with a search icon followed by a search prompt.
 */
package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

class SearchBarContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
        0 -> {
            p1 as androidx.compose.runtime.saveable.SaverScope
            (p2 as androidx.compose.foundation.ScrollState).value
        }
        else -> {
            // A composable lambda runs in its compiled form, taking the composer and the changed flags.
            @Suppress("UNCHECKED_CAST")
            (searchBarLayout as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
        }
    }
}

private val searchBarLayout: @Composable () -> Unit = { SearchBarLayout() }

@Composable
private fun SearchBarLayout() {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services read only the prompt text
        // beside it.
        Icon(
            painter = painterResource(
                id = R.drawable.common_ic_baseline_search_24
            ),
            contentDescription = null,
            tint = androidx.compose.material3.MaterialTheme.colorScheme.onBackground
        )
        Text(
            text = stringResource(R.string.common_search_anything),
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}
