package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The primary button with a leading icon. */
@Composable
fun PrimaryIconButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = PrimaryButton(modifier = modifier, enabled = enabled, text = text, leadingIconRes = icon, onClick = onClick)
