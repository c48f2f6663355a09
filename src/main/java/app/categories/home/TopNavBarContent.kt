package app.categories.home

import androidx.compose.runtime.Composable
import g0.o2_2

// The top bar shows no actions on this screen.
@Composable
internal fun app.categories.home.TopNavBarContent() {
}
