/*
 * Wraps the shared TextField as a password field that has a show/hide toggle. A remembered boolean
 * starts as hidden. The trailing icon button flips it, and both the icon choice and the visual
 * transformation read it, so each tap redraws the text either masked or in plain form.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Only the keyboard type is overridden below, so an IME action the caller sets, or the default
 * ImeAction.Next, is kept.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    label: String?,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String?,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: IconSpec = IconSpec.Default,
    shape: ShapeSpec = ShapeSpec.Default,
    errorText: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    maxLines: Int = -1,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions(),
    colors: g2.j2_2,
) {
    // This visibility flag lives only inside this composable and starts as false, which means
    // masked. It resets if the composable leaves composition.
    val isVisible = remember { mutableStateOf(false) }

    TextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = label,
        hint = hint,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shape = shape,
        errorText = errorText,
        enabled = enabled,
        readOnly = readOnly,
        maxLines = maxLines,
        trailingContent = {
            IconButton(onClick = { isVisible.value = !isVisible.value }) {
                // The icon shows VisibilityOff while the text is in plain view and Visibility
                // while it is masked.
                Icon(
                    imageVector = if (isVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null,
                )
            }
        },
        type = TextFieldType.Password,
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Password),
        keyboardActions = keyboardActions,
        visualTransformation = if (isVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        colors = colors,
    )
}
