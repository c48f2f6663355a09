package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Empty vertical space of [height] below the content before it. */
@Composable
fun VerticalSpacer(modifier: Modifier, height: Dp) {
    Spacer(modifier.height(height))
}
