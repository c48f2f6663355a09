/*
 * Builds a family of full-width, 56 dp tall Material buttons that all go through Button, which
 * adds a click debounce, sets elevation to 0 dp and passes the label, the icon and the checked and
 * selected flags on to ButtonContent. Chip, TextButton, OutlinedButton, PrimaryButton and
 * SecondaryButton each wrap Button and change the theme colors they build and which options they
 * forward or fix.
 */
@file:JvmName("Buttons")

package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button as MaterialButton
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

/**
 * Clicks are debounced by wall-clock time: with the default 500 ms, a click at 1000 runs, one at
 * 1300 is dropped because 300 is under 500, and one at 1500 runs. lastClickTime starts at 0, so
 * the first click passes, and remember keeps it across recompositions of this call site but resets
 * it when the button leaves composition.
 */
@Composable
fun Button(
    modifier: Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    label: String? = null,
    iconRes: Int? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    checked: Boolean = false,
    selected: Boolean = false,
    shape: Shape = RoundedCornerShape(16),
    interval: Long = 500L,
    onClick: () -> Unit,
) {
    // Clicks that follow the previous one within [interval] milliseconds are ignored
    var lastClickTime by remember { mutableStateOf(0L) }
    // height(56.dp) and fillMaxWidth are appended after the caller's modifier, so every variant
    // gets them, and the default elevation of 0 dp keeps the button flat.
    MaterialButton(
        onClick = {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                // Only accepted clicks update the timestamp, so dropped taps do not extend the
                // window, which is always measured from the last click that ran.
                lastClickTime = now
                onClick()
            }
        },
        modifier = modifier.height(56.dp).fillMaxWidth(),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
        contentPadding = contentPadding,
    ) {
        // selected is passed as showSpacer and checked as showDivider, while label and iconRes may
        // each be null and are forwarded as they are.
        ButtonContent(
            iconRes = iconRes,
            text = label,
            showSpacer = selected,
            showDivider = checked
        )
    }
}

/**
 * Uses the error color for content and the error color at 10% alpha for the container, with the
 * same pair when disabled, so a disabled chip looks like an enabled one though it ignores clicks;
 * it never has an icon and always passes false for checked and selected.
 */
@Composable
fun Chip(
    modifier: Modifier,
    enabled: Boolean = true,
    label: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) = Button(
    modifier = modifier.fillMaxWidth(),
    contentPadding = contentPadding,
    enabled = enabled,
    label = label,
    iconRes = null,
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.1f),
        contentColor = MaterialTheme.colorScheme.error,
        disabledContainerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.1f),
        disabledContentColor = MaterialTheme.colorScheme.error,
    ),
    checked = false,
    selected = false,
    onClick = onClick,
)

/**
 * Leaves the content colors at the ButtonDefaults values and makes the disabled container opaque
 * by compositing onBackground at 12% over the background: with black over white, each channel
 * becomes 1 − 0.12 = 0.88, a solid light gray.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    iconRes: Int? = null,
    checked: Boolean = false,
    selected: Boolean = false,
    onClick: () -> Unit,
) = Button(
    modifier = modifier,
    contentPadding = contentPadding,
    enabled = enabled,
    label = label,
    iconRes = iconRes,
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.12f)
            .compositeOver(MaterialTheme.colorScheme.background),
    ),
    checked = checked,
    selected = selected,
    onClick = onClick,
)

/**
 * A neutral variant in which onBackground tints of 5% when enabled and 3% when disabled are
 * composited over the background into opaque containers, and the content uses onBackground;
 * selected is fixed to false while checked is forwarded.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    iconRes: Int? = null,
    checked: Boolean = false,
    onClick: () -> Unit,
) = Button(
    modifier = modifier,
    contentPadding = contentPadding,
    enabled = enabled,
    label = label,
    iconRes = iconRes,
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
            .compositeOver(MaterialTheme.colorScheme.background),
        contentColor = MaterialTheme.colorScheme.onBackground,
        disabledContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.03f)
            .compositeOver(MaterialTheme.colorScheme.background),
    ),
    checked = checked,
    selected = false,
    onClick = onClick,
)

/**
 * The main action of a screen, filled with the primary color.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    leadingIconRes: Int? = null,
    onClick: () -> Unit,
) = Button(
    modifier = modifier,
    contentPadding = contentPadding,
    enabled = enabled,
    label = text,
    iconRes = leadingIconRes,
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.12f)
            .compositeOver(MaterialTheme.colorScheme.background),
    ),
    onClick = onClick,
)

/**
 * A second action beside the primary one, on a light neutral container.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) = Button(
    modifier = modifier,
    contentPadding = contentPadding,
    enabled = enabled,
    label = text,
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
            .compositeOver(MaterialTheme.colorScheme.background),
        contentColor = MaterialTheme.colorScheme.onBackground,
        disabledContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.03f)
            .compositeOver(MaterialTheme.colorScheme.background),
    ),
    onClick = onClick,
)
