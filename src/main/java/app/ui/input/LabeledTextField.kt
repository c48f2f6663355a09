/*
 * Wraps an outlined, single-line field whose error state is derived from a message string rather
 * than a separate flag.
 */
package app.ui.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A one-line text field with [label]; a non-blank [error] is shown below it in the error colours.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    error: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // Null, empty and whitespace-only messages all count as no error, so "  " leaves the field in
    // its normal state.
    val isError = !error.isNullOrBlank()
    // supportingText is only built when isError is true, and that holds only for a non-null error,
    // which the !! relies on.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        supportingText = if (isError) ({ Text(error!!) }) else null,
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shape,
    )
}
