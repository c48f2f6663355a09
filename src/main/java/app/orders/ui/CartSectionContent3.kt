/*
 * Draws a small bordered numeric text field inside a row, for a quantity that can be edited only
 * when isEmphasized is true. When emphasized, the field is fully opaque, enabled and shows
 * textState. Otherwise it is faded to 0.38 alpha, drawn on a tinted background, disabled and shows
 * a fixed value. Edits go through a QuantityChangeHandler built from totalCount, selectedIndex,
 * onChange and textState. The shown text is reformatted by a QuantityVisualTransformation for
 * selectedIndex.
 */
package app.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalDarkTheme
import app.ui.support.bk_2

@Composable
fun RowScope.CartSectionContent3(
    isEmphasized: Boolean,
    textState: MutableState<String>,
    selectedIndex: Int,
    totalCount: Int,
    onChange: (Int) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val alpha = if (isEmphasized) {
        1.0f
    } else {
        val contentColor = LocalContentColor.current
        if (!LocalDarkTheme.current) {
            contentColor.luminance()
        } else {
            contentColor.luminance()
        }
        0.38f
    }
    val cornerRadius = 12.dp
    // Alpha comes first in the modifier chain, so the border, background and text are all faded
    // together, not just the text.
    val borderedModifier = Modifier
        .alpha(alpha)
        .border(
            1.dp,
            MaterialTheme.colorScheme.o.copy(alpha = bk_2.c().i.alpha),
            RoundedCornerShape(cornerRadius)
        )
    // The non-emphasized tint blends the scheme color at 20% over a second scheme color, so the
    // shade is worked out against that color rather than whatever is drawn beneath the field.
    val backgroundColor = if (isEmphasized) {
        Color.j
    } else {
        MaterialTheme.colorScheme.o.copy(alpha = 0.2f).compositeOver(MaterialTheme.colorScheme.n)
    }
    // Background comes before padding, so the fill covers the padded area; width applies inside
    // the padding, making the field 50 + 10 + 10 = 70dp wide.
    val fieldModifier = borderedModifier
        .background(backgroundColor, RoundedCornerShape(cornerRadius))
        .padding(horizontal = 10.dp, vertical = 10.dp)
        .width(50.dp)
    val textStyle = MaterialTheme.typography.k.copy(color = LocalContentColor.current)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    // Pressing Done on the number keyboard drops focus from the field.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    // A field that is not emphasized always shows "0"
    val text = textState.value.takeIf { isEmphasized } ?: "0"
    // Keyed on selectedIndex only, so the transformation is rebuilt just when the selection
    // changes.
    val visualTransformation = remember(selectedIndex) { QuantityVisualTransformation(selectedIndex) }
    // Keyed on all four inputs, so a recomposition with a new count, index, callback or state
    // holder gets a fresh handler instead of one still holding the old values.
    val onValueChange = remember(totalCount, selectedIndex, onChange, textState) {
        QuantityChangeHandler(totalCount, selectedIndex, onChange, textState)
    }
    // Because enabled follows isEmphasized, a non-emphasized field ignores input and its fixed
    // value cannot be edited.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        enabled = isEmphasized,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation
    )
}
