package app.categories.home

import androidx.compose.runtime.Composable

// The top bar shows no actions on this screen.
@Composable
internal fun TopNavBarContent() {
}
