/*
 * Builds a Material 3 TextField whose text the caller owns: the query comes in, and each edit goes
 * out through onQueryChange. A remembered FocusRequester is attached to the field so that focus
 * can be requested on entry. The trailing scan slot exists only when onBarcodeClick is non-null.
 */
package designsystem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import ro.ixnenia.bringo.ma.R

/**
 * A one-line search field: [hint] while empty, the keyboard's search key runs [onSearch], and a scan
 * button at its end when [onBarcodeClick] is given. With [requestFocus] the field takes the focus
 * when it first shows.
 */
@Composable
fun SearchBar(
    modifier: Modifier,
    hint: String,
    query: String,
    requestFocus: Boolean,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onBarcodeClick: (() -> Unit)?,
) {
    // remember keeps a single requester across recompositions, so it stays the one attached to the
    // field's modifier.
    val focusRequester = remember { FocusRequester() }
    // The effect runs after composition, when the focusRequester modifier below is already
    // attached. Keyed on Unit, it fires once each time requestFocus turns true or the bar enters
    // composition.
    if (requestFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // With singleLine and ImeAction.Search, the keyboard shows a search key in place of a newline,
    // and pressing it calls onSearch.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
        placeholder = { Text(hint) },
        leadingIcon = { Icon(Icons.Default.Search, null) },
        trailingIcon = onBarcodeClick?.let { onClick ->
            {
                IconButton(onClick = onClick) {
                    Icon(painterResource(R.drawable.common_ic_baseline_scanner_24), stringResource(R.string.common_cd_scan_barcode))
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
    )
}
