/*
 * Renders an editable account form from a profile view state and reports the user's intent through
 * onAction. Fields are seeded once from the profile into saveable local state, and the email,
 * first name and last name errors are recomputed from them, with an empty string meaning no error.
 * The phone number is edited without the selected country's prefix, which is prepended again for
 * the change check and sent separately on save. Tapping the prefix navigates to the country
 * picker, and a collector bound to the current back stack entry passes the result to a
 * CountrySelectCallback built from onAction.
 */
package app.account

import account.profileupdate.ProfileUpdateViewState
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import app.countries.phone.SelectedCountryCollector
import app.ui.components2.PrimaryButton
import locals.LocalNavController
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

/**
 * Declared on ColumnScope, so callers must place it inside a Column; it builds its own scrolling
 * Column with horizontal padding.
 */
@Composable
fun ColumnScope.AccountFormScreen(
    state: ProfileUpdateViewState,
    onAction: (AccountAction) -> Unit
) {
    // With no profile loaded nothing is drawn, since the fields below can't be seeded without one.
    val userProfile = state.profile ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        // Unkeyed rememberSaveable seeds these values once and keeps them across recreation, so
        // later profile updates don't overwrite what the user typed; the email is never changed
        // here.
        val email by rememberSaveable { mutableStateOf(state.profile?.email ?: "") }
        var firstName by rememberSaveable { mutableStateOf(state.profile?.firstName ?: "") }
        var lastName by rememberSaveable { mutableStateOf(state.profile?.lastName ?: "") }
        // Strips the country prefix so only the national part is edited, e.g. "+40123456" with
        // prefix "+40" becomes "123456"; if the number doesn't start with the prefix, or no
        // country is set, it is kept whole.
        var nationalPhoneNumber by rememberSaveable {
            mutableStateOf(
                (state.profile?.phoneNumber ?: "").removePrefix(state.country?.phonePrefix.orEmpty())
            )
        }
        // The context is captured because the remember lambdas below aren't composable and can't
        // call stringResource.
        val context = LocalContext.current
        // Keyed on email, so validation reruns only when it changes; an empty email fails the
        // pattern and shows the invalid-field error.
        val emailError = rememberSaveable(email) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) "" else context.getString(R.string.common_error_invalid_field)
        }
        // Blank covers whitespace-only input, so "  " also shows the required error.
        val firstNameError = rememberSaveable(firstName) {
            if (firstName.isBlank()) context.getString(R.string.common_error_required) else ""
        }
        val lastNameError = rememberSaveable(lastName) {
            if (lastName.isBlank()) context.getString(R.string.common_error_required) else ""
        }
        var phoneNumberError by remember { mutableStateOf("") }
        Spacer(modifier = Modifier.height(height = 20.dp))
        // Read-only: edits are ignored, yet an invalid stored email still shows its error and
        // blocks saving.
        OutlinedTextField(
            value = email,
            onValueChange = { },
            label = { Text(stringResource(R.string.account_label_email)) },
            readOnly = true,
            isError = emailError.isNotEmpty(),
            supportingText = { Text(emailError) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(modifier = Modifier.height(height = 12.dp))
        OutlinedTextField(
            value = firstName,
            onValueChange = { firstName = it },
            label = { Text(stringResource(R.string.account_label_first_name)) },
            isError = firstNameError.isNotEmpty(),
            supportingText = { Text(firstNameError) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(modifier = Modifier.height(height = 12.dp))
        OutlinedTextField(
            value = lastName,
            onValueChange = { lastName = it },
            label = { Text(stringResource(R.string.account_label_last_name)) },
            isError = lastNameError.isNotEmpty(),
            supportingText = { Text(lastNameError) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(
            modifier = Modifier.height(height = 12.dp)
        )
        // The prefix opens the country picker, which hands the chosen country back in this entry's
        // saved state.
        val navController = LocalNavController.current
        val entry = navController.currentBackStackEntry
        // Keyed on the back stack entry, so the collector restarts when the entry changes and is
        // skipped while there is none.
        LaunchedEffect(entry) {
            if (entry != null) SelectedCountryCollector(entry, mutableStateOf(null), state.country, CountrySelectCallback(onAction))
        }
        // The national part of the number; the country's prefix is shown as the placeholder.
        OutlinedTextField(
            value = nationalPhoneNumber,
            onValueChange = { nationalPhoneNumber = it },
            label = { Text(state.country?.phonePrefix.orEmpty(), Modifier.clickable { navController.navigate("countries/picker/" + state.country?.isoAlpha2Code) }) },
            isError = phoneNumberError.isNotEmpty(),
            supportingText = { Text(phoneNumberError) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(modifier = Modifier.weight(weight = 1.0f, fill = true))
        Spacer(modifier = Modifier.height(height = 12.dp))
        // Captured during composition so the click handler can clear focus.
        val focusManager = LocalFocusManager.current
        // Saving is allowed only without errors and when something differs from the stored profile.
        val saveEnabled = emailError.isEmpty() && firstNameError.isEmpty() && lastNameError.isEmpty() &&
            phoneNumberError.isEmpty() &&
            (email != userProfile.email || firstName != userProfile.firstName || lastName != userProfile.lastName ||
                state.country?.phonePrefix.orEmpty() + nationalPhoneNumber != userProfile.phoneNumber)
        // For the change check, stored "+40123456" with prefix "+40" and national "123456"
        // concatenates back to the stored number, so only a real edit enables saving. On click,
        // focus is cleared before the Save action carries the prefix and the national part
        // separately.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.account_action_save),
            onClick = {
                focusManager.clearFocus()
                onAction(
                    AccountAction.Save(
                        firstName = firstName,
                        lastName = lastName,
                        countryPhonePrefix = state.country?.phonePrefix.orEmpty(),
                        nationalPhoneNumber = nationalPhoneNumber
                    )
                )
            },
            enabled = saveEnabled
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}
