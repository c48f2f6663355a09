/*
 * Pairs a composable list renderer with the state that feeds it, and draws the current list inside
 * a column padded 66dp on top and 4dp below.
 */
package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Element listă conţinut lambda.
 */
class ItemListContentLambda(val itemContent: @Composable (List<Any>) -> Unit,
                            val mutableState: MutableState<List<Any>>
) {
    @Composable
    operator fun invoke() {
        Column (
            modifier = Modifier.padding(top = 66.dp, bottom = 4.dp)
        ) {
            // Reading the state here makes this scope recompose whenever the list value changes.
            itemContent (mutableState.value)
        }
    }
}
