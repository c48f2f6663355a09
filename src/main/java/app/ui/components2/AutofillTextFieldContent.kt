/*
 * Renders a Material 3 text field whose autofill hints, trailing icon, error look and length limit
 * all come from constructor values. Calling the instance inside a composition first picks an
 * autofill modifier from the keyboard type. It then builds the field modifier from size, click,
 * autofill and focus handling. Next it chooses the trailing icon and colors, and last it hands
 * everything to TextField. Focus and error status live in the two MutableState fields, which the
 * focus handler receives and the trailing icon choice reads, so a change to them drives
 * recomposition.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.autofill.AutofillModifierFactory
import app.store.ui.ErrorIconComposable
import app.util.StringCallbackAdapter

class AutofillTextFieldContent(
    private val autofillEnabled: Boolean,
    private val state: KeyboardOptions,
    private val onValueChange: (String) -> Unit,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val enabled: Boolean,
    private val onFocus: () -> Unit,
    private val readOnly: Boolean,
    private val imeAction: ContrastLevel,
    private val placeholder: @Composable (() -> Unit)?,
    private val label: String?,
    private val value: String,
    private val maxLength: Int,
    private val colors: TextStyle,
    private val textStyle: VisualTransformation,
    private val interactionSource: KeyboardActions,
    private val shape: Shape,
    private val focusedState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val onTrailingClick: () -> Unit,
    private val errorMessage: String?,
) {

    @Composable
    operator fun invoke() {
        // Autofill hints: password fields ask for a password, other fields for a username or e-mail
        val autofillModifier = if (autofillEnabled && state.keyboardType == KeyboardType.Password) {
            // Autofilled passwords are trimmed before they reach onValueChange. Because the
            // wrapper is remembered with onValueChange as its key, a new callback builds a new
            // wrapper.
            val onFill = remember(onValueChange) { TrimmingStringCallback(onValueChange) }
            Modifier.composed(factory = AutofillModifierFactory(listOf(AutofillType.Password), onFill))
        } else if (autofillEnabled) {
            // Username and e-mail fills go through StringCallbackAdapter, which is given the
            // callback and the number 1.
            val onFill = remember(onValueChange) { StringCallbackAdapter(onValueChange, 1) }
            Modifier.composed(
                factory = AutofillModifierFactory(listOf(AutofillType.Username, AutofillType.EmailAddress), onFill)
            )
        } else {
            Modifier
        }

        // Height is fixed: 64dp for a single line, otherwise 32dp per minLines, so minLines 3
        // gives 96dp; maxLines below is also minLines.
        val fieldModifier = Modifier
            .fillMaxWidth()
            .height(if (singleLine) 64.dp else (32f * minLines).dp)
            .clickable(enabled = enabled, onClick = remember { FieldClickAction() })
            .then(autofillModifier)
            .onFocusChanged(
                remember(onFocus, readOnly, false) {
                    // The handler shares focusedState and errorState with this field and is
                    // rebuilt when onFocus or readOnly change.
                    FieldFocusChangeHandler(focusedState, onFocus, readOnly, errorState)
                }
            )

        // A supplied icon is kept only in the Custom mode; otherwise the error state or a non-empty label decides
        var trailingIcon = placeholder
        // When the error state is set, it wins over a non-empty label. If neither applies, the
        // placeholder lambda stays as the icon, and that may be null.
        if (!(imeAction == ContrastLevel.Custom && trailingIcon != null)) {
            if (errorState.value) {
                // In the error state, the icon shows the label and reports taps through
                // onTrailingClick.
                trailingIcon = { TrailingActionIcon(label, onTrailingClick)() }
            } else if (!label.isNullOrEmpty()) {
                trailingIcon = { ErrorIconComposable(label)() }
            }
        }

        // The error colors follow a non-empty label, not errorState, so a label such as "Required"
        // marks the field as in error even when errorState is false.
        val isError = !label.isNullOrEmpty()

        // Every container is transparent except the disabled one. That one is onBackground at 5%
        // alpha laid over background, which gives an opaque faint tint.
        val fieldColors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                .compositeOver(MaterialTheme.colorScheme.background),
            errorContainerColor = Color.Transparent
        )

        // Typed changes pass through a wrapper built from maxLength and onValueChange before they
        // reach the caller. Autofill changes bypass this wrapper.
        val limitedValueChange = remember(onValueChange, maxLength) { MaxLengthValueChange(maxLength, onValueChange) }

        // The colors field supplies the text style, and the textStyle field supplies the visual
        // transformation. The floating label shows errorMessage.
        TextField(
            value = value,
            onValueChange = limitedValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            textStyle = colors,
            label = { FieldLabel(errorMessage)() },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = textStyle,
            keyboardOptions = state,
            keyboardActions = interactionSource,
            singleLine = singleLine,
            maxLines = minLines,
            shape = shape,
            colors = fieldColors
        )
    }
}
