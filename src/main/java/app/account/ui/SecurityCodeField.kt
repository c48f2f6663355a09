/*
 * Renders a centered security-code field with a numeric keyboard whose edits go through an
 * ExactLengthValidator. As a result, the caller's field state holds only accepted characters, and
 * its error state tracks whether the code has exactly the required length.
 */
package app.account.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components2.TextField
import app.ui.text.CodePlaceholderTransformation
import ro.ixnenia.bringo.ma.R

@Composable
fun SecurityCodeField(
    modifier: Modifier = Modifier,
    field: MutableState<String>,
    error: MutableState<String>,
    length: Int = 6,
    charFilter: (Char) -> Boolean = { true }
) {
    val context = LocalContext.current

    // charFilter is not among the keys, so the validator keeps the filter it was built with until
    // field, error, length or context changes.
    val state = remember(field, error, length, context) {
        ExactLengthValidator(field, error, length, context, charFilter)
    }
    // The same length is used by the validator, the maxLength given to TextField and the
    // placeholder transformation; the transformation also receives the onBackground theme color at
    // 40% alpha.
    TextField(
        modifier = modifier,
        placeholder = stringResource(R.string.account_label_security_code),
        value = field.value,
        onValueChange = state,
        maxLength = length,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        visualTransformation = CodePlaceholderTransformation(
            length,
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
        ),
        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
        shape = RoundedCornerShape(16.dp)
    )
}
