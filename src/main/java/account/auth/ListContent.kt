package account.auth

import account.components.checkList
import androidx.compose.runtime.Composable

/**
 * Forwards the section's list to checkList with a null state.
 */
@Composable
fun ListContent(list: List<Any>) {
    checkList(state = null, list = list)
}
