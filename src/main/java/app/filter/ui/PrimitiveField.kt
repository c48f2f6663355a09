/*
 * Draws one form text field. It registers the primitive with the form state and shows a label that
 * can switch on error. Below that comes an outlined text box whose text is read from and written
 * to the form state, then the error label when one applies. The box's shadow, border, background
 * and padding come from a modifier chain, where an error border color replaces the styled border.
 * The keyboard type comes from the input type, and the IME action from whether this is the form's
 * last text input.
 */
package app.filter.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import app.composition.LocalFormState
import app.effects.margin
import app.experience.ExperiencePrimitive
import app.experience.FieldState
import app.styling.colorOf
import app.styling.cornerPercentOf
import app.styling.horizontalAlignmentOf
import app.styling.labelFor
import app.styling.marginOf
import app.styling.paddingOf
import app.styling.styleBackground
import app.styling.styleBorder
import app.styling.styleShadow
import app.styling.styleSize
import app.styling.textStyleOf
import app.theme.LocalTheme
import kotlin.math.max

@Composable
fun ExperiencePrimitive.PrimitiveField(modifier: Modifier) {
    val formState = LocalFormState.current
    // Called on each recomposition, before the error flag and stored text are read from the form
    // state below.
    formState.register(this)
    val shownError = errorLabel
    val hasError = formState.hasError(this)
    // The error border color applies only when the form reports an error and the error label's
    // style has a border color; otherwise the styled border is used further down.
    val errorBorderColor = if (hasError) shownError?.style?.borderColor else null
    val isDark = isSystemInDarkTheme()
    val baseTextStyle = LocalTextStyle.current
    val fieldStyle = style
    val textStyle = textStyleOf(baseTextStyle, fieldStyle)
    // Recomputed only when the error flag changes; a new label or error label with the same flag
    // keeps the remembered value.
    val displayedLabel = remember(hasError) { labelFor(label, hasError, shownError) }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = horizontalAlignmentOf(containerStyle, Alignment.CenterHorizontally)
    ) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        val layoutDirection = LocalLayoutDirection.current
        // The last text input of the form finishes with "Done" instead of moving to the next one.
        val lastTextInput = rememberUpdatedState(formState.fields.lastOrNull { it.isTextInput })
        // The comparison of ids re-runs only when the last text input changes, which is what flips
        // the IME action between Done and Next.
        val isLastInput = remember {
            derivedStateOf { lastTextInput.value?.let { it.id == this@PrimitiveField.id } ?: false }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = horizontalAlignmentOf(displayedLabel.style, Alignment.Start)
        ) {
            displayedLabel.Render()
        }

        // A field whose state is missing or is not text shows an empty string, and edits to it are
        // not stored.
        val texto = (formState.states[id] as? FieldState.Text)?.text?.value ?: ""

        // Example: a 16sp font gives 20.8, and with an unspecified line height each line is also
        // counted as 20.8.
        val fontSize = textStyle.fontSize.value * 1.3f
        val lineHeight = textStyle.lineHeight
        val lineSize = if (lineHeight.isUnspecified) fontSize else lineHeight.value * 1.3f
        // The height cap is (lines - 1) line heights plus one font size plus 32; for 3 lines at
        // 20.8 that is 41.6 + 20.8 + 32 = 94.4dp.
        val fieldModifier = Modifier
            .margin(marginOf(fieldStyle, 0))
            .styleShadow(fieldStyle, isDark)
            .fillMaxWidth()
            .then(Modifier.heightIn(max = (lineSize * (lines - 1) + fontSize + 32.0).toFloat().dp))
            .styleSize(fieldStyle)
            .then(
                if (errorBorderColor != null) {
                    // The error border is at least 1dp wide, so a style with no or zero border
                    // width still shows the error color.
                    Modifier.border(
                        max(fieldStyle.borderWidth ?: 0.0, 1.0).toFloat().dp,
                        colorOf(errorBorderColor, isDark),
                        RoundedCornerShape(cornerPercentOf(fieldStyle))
                    )
                } else {
                    Modifier.styleBorder(fieldStyle, isDark)
                }
            )
            .styleBackground(fieldStyle, isDark)
            .padding(paddingOf(fieldStyle))

        val hintPrimitive = hint
        // The hint fills the text field's label slot; null leaves that slot empty.
        val hintContent: (@Composable () -> Unit)? =
            if (hintPrimitive != null) {
                { hintPrimitive.Render() }
            } else {
                null
            }

        // The keyboard type follows the position of the input type in its enum.
        val keyboardType = when (inputType.ordinal) {
            // Ordinals 0, 4 and 5 share the plain text keyboard.
            0, 4, 5 -> KeyboardType.Text
            1 -> KeyboardType.Number
            2 -> KeyboardType.Email
            3 -> KeyboardType.Phone
            6 -> KeyboardType.Uri
            else -> throw NoWhenBranchMatchedException()
        }
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = if (isLastInput.value) ImeAction.Done else ImeAction.Next
        )
        // Done hides the keyboard and clears focus; Next is handed to NextFieldAction with the
        // layout direction and focus manager.
        val keyboardActions = KeyboardActions(
            onDone = ClearFieldAction(keyboardController, focusManager),
            onNext = NextFieldAction(layoutDirection, focusManager)
        )

        // Without a cursor color on the primitive, the theme's accent color is used.
        val resolvedCursorColor = cursorColor?.let { colorOf(it, isDark) } ?: LocalTheme.current.accentColor
        // Background and outline are transparent because the modifier chain above already draws
        // the background and border.
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = resolvedCursorColor,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        )

        // An edit longer than maxLength is dropped whole rather than cut, so with a limit of 5 a
        // paste that makes 7 characters leaves the old text; a single line count also makes the
        // field single-line.
        OutlinedTextField(
            value = texto,
            onValueChange = { newText ->
                val limit = maxLength
                if (limit == null || newText.length <= limit) {
                    (formState.states[id] as? FieldState.Text)?.text?.value = newText
                }
            },
            modifier = fieldModifier,
            textStyle = textStyle,
            label = hintContent,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = lines == 1,
            maxLines = lines,
            shape = RoundedCornerShape(8),
            colors = colors
        )

        // The error label appears only when the form reports an error and the primitive defines an
        // error label.
        if (hasError && shownError != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = horizontalAlignmentOf(shownError.style, Alignment.Start)
            ) {
                shownError.Render()
            }
        }
    }
}
