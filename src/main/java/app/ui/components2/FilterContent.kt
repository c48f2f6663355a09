package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The inside of a filter button: takes the click and draws the label in the given content colour. */
@Composable
fun FilterContent(onClick: () -> Unit, contentColor: Color, content: @Composable () -> Unit) {
    Box(Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}
