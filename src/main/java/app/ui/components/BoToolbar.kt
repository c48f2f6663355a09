package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.AppTopBar

/**
 * The app's top bar (the screens' [AppTopBar]): the title and a back arrow when [onBack] is given.
 */
@Composable
fun BoToolbar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
) {
    AppTopBar(title = title, modifier = modifier, onBack = onBack)
}
