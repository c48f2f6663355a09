/*
 * Renders a scrollable detail list inside an AnimatedVisibility scope, handing the rows to
 * sectionDetailsItems together with the caller's callback and selected-badge state.
 */
package app.loyalty.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.AnimatedDetailsContent(
    detailsToShow: List<DynamicUiItemUi>?,
    callback: (Any) -> Unit,
    selectedBadge: MutableState<DynamicUiSectionUi?>
) {
    val listState = rememberLazyListState()
    // The height is capped at half the screen height; screenHeightDp is an Int, so an 801 dp
    // screen gives a 400 dp cap, and longer content scrolls inside it.
    LazyColumn(
        modifier = Modifier
            .heightIn(min = 0.dp, max = LocalConfiguration.current.screenHeightDp.div(2).dp),
        state = listState,
    ) {
        sectionDetailsItems(detailsToShow, callback, selectedBadge)
    }
}
