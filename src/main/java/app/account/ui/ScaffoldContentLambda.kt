/*
 * Wraps list content in a rounded, lightly bordered surface and leaves the padded column layout to
 * ItemListContentLambda.
 */
package app.account.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

class ScaffoldContentLambda (
    val content: @Composable (List<Any>) -> Unit,
    val mutableStateListItems: MutableState<List<Any>>
) {
    @Composable
    operator fun invoke(unused: String) {
        // The border is onBackground at 20% alpha, so it follows the theme's light or dark colors.
        Surface(
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
        ) {
            ItemListContentLambda(content, mutableStateListItems).invoke()
        }
    }

}
