/*
 * Draws a list row titled with the see-all string and a divider beneath it; clicking it calls
 * onAction.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import designsystem.ListRow
import ro.ixnenia.bringo.ma.R

@Composable
internal fun ViewAllButton(

    onAction: () -> Unit
) {

    ListRow(
        title = stringResource(R.string.search_see_all),
        withDividerBelow = true,
        onClick = onAction
    )
}
