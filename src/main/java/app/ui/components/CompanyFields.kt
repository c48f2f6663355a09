/*
 * Provides the company form's text field and full-width save button. The field shows an absent
 * value as empty text, can upper-case what is typed, and picks the keyboard's action from whether
 * onImeAction is given. The button passes its enabled state, text and click straight to the
 * primary button.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.ui.components2.PrimaryButton
import app.ui.components2.TextField

/**
 * A company form field: [label] is shown while empty, [error] under the field; with [onImeAction]
 * the keyboard shows a search action that runs it. [allCaps] upper-cases what is typed.
 */
@Composable
fun CompanyTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    onValueChange: (String) -> Unit,
    error: String? = "",
    onImeAction: (() -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    allCaps: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // With allCaps, the keyboard is asked for capital letters and the typed text is also
    // upper-cased before onValueChange, because keyboard capitalization is only a hint; typing
    // "abc" reports "ABC". Without onImeAction the keyboard shows Next, and the onSearch handler
    // does nothing. error, which defaults to "", is passed on unchanged as errorText.
    TextField(
        modifier = modifier.fillMaxWidth(),
        placeholder = label,
        value = value.orEmpty(),
        onValueChange = { onValueChange(if (allCaps) it.uppercase() else it) },
        errorText = error,
        trailingContent = trailingIcon,
        keyboardOptions = KeyboardOptions(
            capitalization = if (allCaps) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
            imeAction = if (onImeAction != null) ImeAction.Search else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onSearch = { onImeAction?.invoke() }),
        shape = shape,
    )
}

// The form's full-width save button.
@Composable
fun CompanyButton(enabled: Boolean, text: String, onClick: () -> Unit) {
    // Holds no state of its own; the caller controls enabled, so clicks happen only while the form
    // allows saving.
    PrimaryButton(modifier = Modifier.fillMaxWidth(), enabled = enabled, text = text, onClick = onClick)
}
