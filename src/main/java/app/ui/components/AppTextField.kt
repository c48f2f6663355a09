/*
 * Wraps the Material3 OutlinedTextField and derives some of its settings from the parameters:
 * error state, the text shown below the field, single-line mode and a clamped minLines. All other
 * parameters pass straight through. Each nullable string becomes a Text slot only when it is
 * non-null, so a null leaves that slot empty.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's outlined text field: [label] above the text, [supportingText] below it, and the
 * error colours while [errorText] is not blank (the text is then shown below instead).
 * A field with [maxLines] 1 stays on one line.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String,
    onValueChange: (String) -> Unit,
    supportingText: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    maxLines: Int = 1,
    minLines: Int = 1,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // An errorText of null, "" or whitespace means no error, and any other text turns error mode
    // on.
    val isError = !errorText.isNullOrBlank()
    // With errorText "Required" and supportingText "Hint", "Required" shows below the field. With
    // a blank errorText, "Hint" shows. If both are null, nothing is shown below.
    val below = if (isError) errorText else supportingText
    // With maxLines 1 the field is single-line. minLines is capped at maxLines and raised to at
    // least 1, so minLines 3 with maxLines 2 gives 2, and minLines 0 gives 1.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = below?.let { { Text(it) } },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        minLines = minOf(minLines, maxLines).coerceAtLeast(1),
        shape = shape,
    )
}
