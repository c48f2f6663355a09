/*
 * A Compose text input built on BasicTextField: it wraps the field in a shaped Surface and shows a
 * hint or an error beneath it. TextField handles focus. A click on the column requests focus,
 * gaining focus scrolls the column into view, and focus changes on the inner field call onFocus or
 * onBlur once per real transition. Edits reach the caller only when they fit maxLength, so the
 * caller's value stays the single source of text. TextFieldDecoration reads the same error
 * settings to choose the row under the field, and TextField draws the custom error slot itself
 * when errorMode is UnderMode.
 */
package app.ui.components2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    value: String,
    onValueChange: (String) -> Unit,
    errorText: String? = "",
    errorContent: (@Composable (String) -> Unit)? = null,
    errorVisibility: VisibilityMode = VisibilityMode.DefaultVisible.INSTANCE,
    errorMode: TextDecorationMode = TextDecorationMode.DefaultMode.instance,
    hintText: String = "",
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    maxLength: Int = -1,
    focused: Boolean = false,
    readOnly: Boolean = false,
    onFocus: () -> Unit = {},
    onBlur: () -> Unit = {},
    trailingContent: (@Composable () -> Unit)? = null,
    contrastLevel: ContrastLevel = ContrastLevel.DefaultContrast.INSTANCE,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textStyle: TextStyle = LocalTextStyle.current,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // Remembered so the same requester stays attached across recompositions. The clickable handler
    // can then call requestFocus on the node that carries this modifier.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend call, and onFocusChanged is a plain callback, so the call is
    // launched in this composition-scoped coroutine scope.
    val coroutineScope = rememberCoroutineScope()
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    Box(modifier = modifier) {
        // In overlay mode the custom error slot is drawn over the field
        if ((!errorText.isNullOrEmpty() || errorVisibility == VisibilityMode.AlwaysVisible.INSTANCE) &&
            errorContent != null &&
            errorMode == TextDecorationMode.UnderMode.instance
        ) {
            // A null errorText reaches the slot as an empty string, which happens when
            // AlwaysVisible forces the slot to show without any text.
            errorContent(errorText ?: "")
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .clickable(enabled = enabled) { focusRequester.requestFocus() }
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Runs only when focus is gained; losing focus does not scroll anything.
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
        ) {
            // Seeded from focused only on first composition, because remember has no key; later
            // changes to focused are ignored. It holds the last known focus state so the callbacks
            // below are not repeated.
            val isFocused = remember { mutableStateOf(focused) }
            // Box draws its children in order, so the opaque background in UnderMode hides
            // whatever part of the error slot drawn above lies under the surface.
            val color = if (errorMode == TextDecorationMode.UnderMode.instance) {
                MaterialTheme.colorScheme.background
            } else {
                Color.Transparent
            }
            Surface(shape = shape, color = color) {
                BasicTextField(
                    value = value,
                    onValueChange = { newValue ->
                        // A negative maxLength means no limit
                        if (maxLength < 0 || newValue.length <= maxLength) {
                            // Edits that are too long are dropped whole, not truncated. With
                            // maxLength 5 and value "abcde", typing "f" gives length 6, so
                            // onValueChange is not called and the field keeps showing "abcde".
                            onValueChange(newValue)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { state ->
                            if (state.isFocused != isFocused.value) {
                                // onFocusChanged can report a state that has not changed, so the
                                // comparison limits the callbacks to real transitions. If focused
                                // was passed as true but the field starts unfocused, the first
                                // event calls onBlur.
                                isFocused.value = state.isFocused
                                if (state.isFocused) onFocus() else onBlur()
                            }
                        },
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    onTextLayout = { textLayoutResult.value = it },
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f)) {
                                if (value.isEmpty()) {
                                    // Drawn under the inner text in the same Box and only while
                                    // value is empty; visualTransformation does not apply to it.
                                    Text(text = placeholder, style = textStyle)
                                }
                                innerTextField()
                            }
                            // The trailing slot takes its natural width, and weight(1f) gives the
                            // text box the rest of the row.
                            trailingContent?.invoke()
                        }
                    },
                )
            }
            TextFieldDecoration(value, errorText, errorContent, errorVisibility, errorMode, hintText, maxLength)
        }
    }
}

/**
 * Chooses between the hint branch and the error branch; the maxLength argument is not read here.
 */
@Composable
fun TextFieldDecoration(
    text: String,
    errorText: String?,
    errorContent: (@Composable (String) -> Unit)?,
    errorVisibility: VisibilityMode,
    errorMode: TextDecorationMode,
    hintText: String,
    maxLength: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The error branch is taken when errorText has content or when AlwaysVisible is set, even
        // if errorText is empty.
        if (errorText.isNullOrEmpty() && errorVisibility != VisibilityMode.AlwaysVisible.INSTANCE) {
            if (hintText.isNotEmpty()) {
                val contentColor = LocalContentColor.current
                // Stronger hint when the content color does not match the theme's brightness
                val alpha = if (
                    if (androidx.compose.material.MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5
                ) 0.74f else 0.6f
                Text(
                    text = hintText,
                    modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        } else {
            if (errorContent == null) {
                // With AlwaysVisible and no text, nothing is drawn, so the row stays empty.
                if (!errorText.isNullOrEmpty()) {
                    Text(
                        text = errorText,
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            } else if (errorMode == TextDecorationMode.DefaultMode.instance) {
                // Only DefaultMode draws the custom slot here, below the field; in UnderMode
                // TextField has already drawn it at the top of its Box.
                errorContent(errorText ?: "")
            }
        }
    }
}
