/*
 * Renders a text field with a list of string options shown above it while options exist, and
 * reports selection, focus and dismissal through callbacks. Two state flags drive it: expanded
 * decides whether optionList is composed, and wasExpanded keeps the value from the previous pass
 * so onFocus and onDismiss fire once per change rather than on every recomposition.
 * labeledTextField wraps TextField and writes text edits and focus reports back into expanded.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import g2.j2_2

@Composable
fun autoCompleteField(
    modifier: Modifier,
    query: String,
    queryLabel: String,
    hint: String?,
    readOnly: Boolean,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    options: List<String>,
    onFocus: () -> Unit,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    onTrailingClick: () -> Unit,
    shape: j2_2,
    itemContent: (String, Int) -> Unit,
    trailing: @Composable () -> Unit
) {
    // The object read here gets onFocusChange(false) on every selection and on every focus report
    // from the field.
    val focusChangeCallback = a3.h2_2.i_4.current

    // Reset whenever the options switch between empty and non-empty
    val expanded = remember(options.isNotEmpty()) { mutableStateOf(options.isNotEmpty()) }
    // Seeded from expanded's first value, so a field that starts with options already present does
    // not call onFocus on first composition.
    val wasExpanded = remember { mutableStateOf(expanded.value) }

    Box {
        if (expanded.value) {
            // Selecting clears focus, reports the value, then collapses the list. It stays
            // collapsed until options switch between empty and non-empty again or the text changes.
            optionList(
                modifier = modifier,
                list = options,
                onSelect = { value ->
                    focusChangeCallback.onFocusChange(false)
                    onSelect(value)
                    expanded.value = false
                },
                itemContent = itemContent,
                trailing = trailing
            )
            // This branch runs only on a change from collapsed to expanded, so onFocus runs once
            // and later recompositions skip it.
            if (!wasExpanded.value) {
                onFocus()
                wasExpanded.value = true
            }
        } else if (wasExpanded.value) {
            // Runs once after a collapse, for example after a selection sets expanded to false.
            onDismiss()
            wasExpanded.value = false
        }

        h1.qj_2.a(
            shape = shape,
            color = h1.z1_2.a.current.n
        ) {
            // Typing reopens the list only if options is non-empty at that moment. Any focus
            // report collapses the list and passes false to focusChangeCallback before onClick
            // runs, whatever Boolean the field reports.
            labeledTextField(
                label = queryLabel,
                value = query,
                hint = hint,
                readOnly = readOnly,
                onValueChange = {
                    expanded.value = options.isNotEmpty()
                    onValueChange(it)
                },
                onFocusChange = {
                    focusChangeCallback.onFocusChange(false)
                    expanded.value = false
                    onClick()
                },
                onClear = onTrailingClick,
                textStyle = shape
            )
        }
    }
}
/**
 * The caller's modifier is applied both to the outer container call and to CardContent, so size or
 * padding modifiers act at both levels.
 */
@Composable
private fun optionList(
    modifier: Modifier,
    list: List<String>,
    onSelect: (String) -> Unit,
    itemContent: (String, Int) -> Unit,
    trailing: @Composable () -> Unit
) {
    return h1.m1_2.a(
        modifier = modifier,
        shape = o0.h_2.a(16),
        elevation = h1.i1_2.a(62, 0),
        border = a0.d0_2.a(1, g2.e1_2.b(0.2f, h1.z1_2.a.current.o))
    ) {
        CardContent(modifier, list, onSelect, trailing, itemContent)
    }
}
@Composable
private fun labeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    hint: String?,
    enabled: Boolean = true,
    readOnly: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onClear: () -> Unit,
    textStyle: j2_2
) {
    // Read-only fields show a trailing indicator
    val trailingIcon: (@Composable () -> Unit)? = if (readOnly) {
        @Composable { DropdownArrowIcon() }
    } else {
        null
    }
    // TextField takes its arguments by position, so every value after an inserted or removed
    // argument would shift. enabled stays at its default of true because autoCompleteField never
    // passes it, and the shape from autoCompleteField arrives here as textStyle.
    return TextField(
        androidx.compose.foundation.layout.g_2.e(modifier, 1f),
        label,
        value,
        onValueChange,
        hint,
        null,
        null,
        null,
        null,
        enabled,
        true,
        0,
        0,
        true,
        false,
        onClear,
        null,
        trailingIcon,
        InputMask.None,
        p0.m2_2(1, 7, 115),
        p0.l2_2(onFocusChange, null, null, null, 62),
        null,
        null,
        textStyle
    )
}
