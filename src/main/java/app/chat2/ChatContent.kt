package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Host layout for the chat screen: a top-aligned [Column] that fills its parent and hosts [state]
 * as its content.
 *
 * @param state content of the column
 */
@Composable
internal fun ChatContent(
    state: @Composable ColumnScope.() -> Unit,
) {
    // Fills the parent so children placed with Top and Start sit at the top-left; no padding is
    // added here.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state()
    }
}
