package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The retry button of a paged list whose load failed. */
@Composable
fun ButtonRetry(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    SecondaryButton(modifier = modifier, text = text, onClick = onClick)
