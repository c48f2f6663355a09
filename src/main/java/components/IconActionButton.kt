/*
 * Wraps a Material 3 Button around a single drawable icon and passes through the caller's shape,
 * colours and padding. Each of these defaults to the plain Button value, so only the content
 * differs from an ordinary button.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource

/**
 * A filled button that shows only the drawable icon, for row actions such as edit and delete.
 */
@Composable
fun IconActionButton(
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    shape: Shape = ButtonDefaults.shape,
) {
    Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, contentPadding = contentPadding) {
        // The icon has no content description, so the button carries no spoken label of its own.
        Icon(painterResource(icon), contentDescription = null)
    }
}
