/*
 * Composable list item that shows a full-width add-company button.
 */
package app.companies.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.components2.Buttons
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

@Composable
internal fun LazyItemScope.CompanyAddItemContent(onAction: (UiEvent) -> Unit) {
    val label = stringResource(R.string.companies_add_action)
    // The handler is remembered per onAction, so it is rebuilt only when onAction changes; it
    // wraps onAction with 0 in NavigationEventAction.
    val onClick = remember(onAction) { NavigationEventAction(0, onAction) }
    Buttons.ActionButton(text = label, fullWidth = true, onClick = onClick)
}
