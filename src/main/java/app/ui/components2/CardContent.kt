/*
 * Draws a card body made of a height-capped lazy list of clickable items, with an optional content
 * slot underneath. The list's content is a LazyColumnBuilder remembered on all four inputs, so a
 * new builder is made only when one of them changes. That builder emits the rows and sends taps to
 * onItemClick.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CardContent(
    modifier: Modifier,
    items: List<*>,
    onItemClick: (Any?) -> Unit,
    itemContent: @Composable LazyItemScope.(Any?) -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Remembering the state keeps the scroll position across recompositions of this card.
        val listState = rememberLazyListState()

        // Height is capped at six times the text field height, so longer lists scroll inside the card instead
        // of growing it.
        LazyColumn(
            modifier =
                modifier
                    .heightIn(max = androidx.compose.material3.TextFieldDefaults.MinHeight * 6)
                    .padding(top = 8.dp),
            state = listState,
            content =
                remember(items, onItemClick, itemContent, content) {
                    LazyColumnBuilder(items, onItemClick, itemContent, content)
                },
        )

        // The extra content is drawn only under a non-empty list. With no items, the list holds
        // just its leading spacer and nothing is drawn below it.
        if (content != null && items.isNotEmpty()) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .align(Alignment.CenterHorizontally),
            ) {
                content.invoke()
            }
        }
    }
}
