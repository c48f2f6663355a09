/*
 * Renders a password field with a confirmation field below it, with all text and error state owned
 * by the caller. Edits to the first field go to an InputChangeHandler, which receives both
 * passwords, both error states, the format checker and two local states. Edits to the second field
 * go to a ValidateInputHandler, which also sees the first password. A field is drawn in error
 * whenever its error string is non-empty. The check results under the first field come only from
 * what that handler stores in the local results state.
 */
package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.ui.components2.FieldStatus
import password.policy.Rule
import ro.ixnenia.bringo.ma.R

/**
 * Each default label puts the mandatory mark before the label text; passing null removes the label
 * entirely because the field only builds one through let.
 */
@Composable
fun PasswordFields(
    modifier: Modifier = Modifier,
    password1: MutableState<String>,
    password2: MutableState<String>,
    password1Error: MutableState<String>,
    password2Error: MutableState<String>,
    label1: String? = stringResource(R.string.mandatory_mark) + stringResource(R.string.account_label_password),
    label2: String? = stringResource(R.string.mandatory_mark) + stringResource(R.string.account_label_confirm_password),
    passwordFormatChecker: (String) -> List<Rule.CheckResult>,
    passwordFormatContent: (@Composable (List<Rule.CheckResult>) -> Unit)? = null
) {
    val context = LocalContext.current
    // Held locally and not exposed; within this code it changes only through the
    // InputChangeHandler it is passed to.
    val formatResults = remember { mutableStateOf(emptyList<Rule.CheckResult>()) }
    val status = remember { mutableStateOf<FieldStatus>(FieldStatus.Idle) }

    Column {
        // formatResults and status are not keys because they are remembered above and stay the
        // same objects for this composition.
        val state1 = remember(password1, passwordFormatChecker, password1Error, password2Error, password2, context) {
            InputChangeHandler(
                password1,
                passwordFormatChecker,
                password1Error,
                password2Error,
                formatResults,
                status,
                password2,
                context
            )
        }
        // The caller's modifier is applied to each field separately rather than to the Column.
        OutlinedTextField(
            modifier = modifier,
            label = label1?.let { { Text(it) } },
            value = password1.value,
            onValueChange = state1,
            isError = password1Error.value.isNotEmpty(),
            // Without custom format content the field shows the failed checks' texts, one per line.
            supportingText = if (passwordFormatContent == null) {
                { Text(formatResults.value.filterNot { it.passed }.joinToString("\n") { it.text }) }
            } else {
                { passwordFormatContent(formatResults.value) }
            },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Pressing Done on the confirmation field runs a ClearFocusOnDone built from this focus
        // manager and remembered until the manager changes; the first field uses Next instead.
        val focusManager = LocalFocusManager.current
        // Keyed on both password states, the confirmation error state and context, so a new
        // handler is built only when one of those objects is replaced.
        val state2 = remember(password2Error, password2, password1, context) {
            ValidateInputHandler(context, password2, password2Error, password1)
        }
        OutlinedTextField(
            modifier = modifier,
            label = label2?.let { { Text(it) } },
            value = password2.value,
            onValueChange = state2,
            isError = password2Error.value.isNotEmpty(),
            supportingText = { Text(password2Error.value) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = remember(focusManager) { ClearFocusOnDone(focusManager) }),
            shape = RoundedCornerShape(16.dp)
        )
    }
}
