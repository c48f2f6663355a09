package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import ro.ixnenia.bringo.ma.R

/**
 * Scan action content: the query text field with its label and trailing content.
 * [scanAction] is handed to the trailing content.
 */
@Composable
fun ScanActionContent(
    modifier: Modifier,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    enabled: Boolean,
    query: String,
    scanState: androidx.compose.ui.focus.FocusManager,
    onScan: () -> Unit,
    onQueryChange: (String) -> Unit,
    title: String,
    onDismiss: (() -> Unit)?,
    stateHolder: androidx.compose.ui.platform.SoftwareKeyboardController?,
    scanAction: () -> Unit,
) {
    val fieldModifier = modifier.fillMaxWidth(1.0f).focusRequester(focusRequester)
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // An unchanged query, scanState and onScan keep the same handler. A search closes the keyboard.
    val searchAction = remember(query, scanState, onScan) { { scanState.clearFocus() } }
    val keyboardActions = KeyboardActions(onSearch = { searchAction() })
    val defaultColor = androidx.compose.ui.graphics.Color.Transparent
    val accent = MaterialTheme.colorScheme.tertiary
    // The same derived color is used for the three containers.
    val container = (MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)).compositeOver(MaterialTheme.colorScheme.background)
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = container,
        unfocusedContainerColor = container,
        disabledContainerColor = container,
        cursorColor = accent,
        focusedIndicatorColor = defaultColor,
        unfocusedIndicatorColor = defaultColor,
        disabledIndicatorColor = defaultColor,
    )
    // enabled and its negation are both passed, so the two flags are always opposite: an enabled
    // search field is read-only and its modifier's click leads on.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = fieldModifier,
        enabled = !enabled,
        readOnly = enabled,
        label = { Text(title) },
        leadingIcon = { Icon(Icons.Default.Search, null) },
        trailingIcon = {
            // The scan icon appears only when the query is empty and onDismiss is non-null; a
            // non-empty query offers clearing it instead.
            if (onDismiss != null && query.isEmpty()) {
                IconButton(onClick = scanAction, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Icon(painterResource(R.drawable.common_ic_baseline_scanner_24), stringResource(R.string.common_cd_scan_barcode))
                }
            } else if (query.isNotEmpty()) {
                // Clearing refocuses the field, hides the keyboard and reports the empty text.
                IconButton(onClick = {
                    focusRequester.requestFocus()
                    stateHolder?.hide()
                    onQueryChange("")
                }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Icon(painterResource(R.drawable.common_ic_baseline_close_24), stringResource(R.string.common_cd_clear))
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
        colors = colors,
    )
}
