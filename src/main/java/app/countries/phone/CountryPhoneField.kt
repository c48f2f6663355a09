/*
 * Shows a country selector beside a phone number field and validates the two together. The country
 * list and default country come from a picker view model tied to the current back stack entry. The
 * local country and number are kept in remembered state, which the picker dialog also changes.
 * Each change re-runs validation in a produceState coroutine, and every new result is passed to
 * onValidationResult.
 */
package app.countries.phone

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.countries.picker.CountryPickerViewModel
import locals.LocalNavController
import app.ui.input.LabeledTextField
import app.util3.ActivityUtils
import androidx.compose.runtime.produceState
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

@Composable
fun PhoneNumberField(
    modifier: Modifier,
    label: String = stringResource(R.string.countries_label_phone_number),
    country: CountryBo?,
    onCountryChanged: (CountryBo?) -> Unit,
    phoneNumber: String?,
    onPhoneNumberChanged: (String?) -> Unit,
    onValidationResult: (String, String?, Pair<String?, CountryBo?>) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Done,
    ),
) {
    val navContext = LocalNavController.current
    // The non-null assertion throws if the controller has no current entry, so this field can only
    // be composed inside a navigation destination.
    val backStackEntry = navContext.currentBackStackEntry!!
    // Tying the view model to this entry gives the dialog the same instance, and so the same
    // state, as the field.
    val viewModel: CountryPickerViewModel = hiltViewModel(backStackEntry)
    val pickerState = viewModel.state.collectAsState()
    val state by pickerState

    // Re-runs when the country or the default changes, so a null country from the caller is
    // replaced by the default once it loads.
    LaunchedEffect(country, state.defaultCountry) {
        if (country == null) onCountryChanged(state.defaultCountry)
    }

    val context = LocalContext.current
    // The keys mean a new country from the caller, or a new default, resets the local selection.
    val selectedCountryState = remember(country, state.defaultCountry) {
        mutableStateOf(country ?: state.defaultCountry)
    }
    var selectedCountry by selectedCountryState
    // Typed text stays local until the caller passes a different phoneNumber, which resets it.
    var phone by remember(phoneNumber) { mutableStateOf(phoneNumber) }
    // Holds the error text, the validated value and the (number, country) pair that goes with it.
    val validation by produceState<Triple<String, String?, Pair<String?, CountryBo?>>>(
        Triple("", null, Pair(phone, selectedCountry)), selectedCountry, phone
    ) {
        var parsed: Triple<String, String, CountryBo>? = null
        val errorText = when {
            // Null means nothing has been entered yet, so no error is shown, while a blank string
            // such as "  " gets the empty-number message.
            phone == null -> ""
            phone.isNullOrBlank() -> ActivityUtils.getString(
                context,
                R.string.countries_err_empty_phone
            )

            selectedCountry?.isoAlpha2Code.isNullOrBlank() -> ActivityUtils.getString(
                context,
                R.string.countries_err_missing_country_phone_prefix
            )

            // Validation runs in a coroutine, outside composition.
            else -> {
                // Its return value becomes the error text, and only its callback sets parsed.
                PhoneValidationCoroutine(
                    viewModel, mutableStateOf(phone.orEmpty()), mutableStateOf(selectedCountry), context,
                    { validated -> parsed = validated }, country, onCountryChanged, onPhoneNumberChanged
                )
            }
        }
        // If parsed stays null, for example for a blank number, the pair keeps the raw phone and
        // selected country; otherwise it holds the second and third parsed values, and the second
        // slot holds the first.
        value = Triple(
            errorText,
            parsed?.first,
            if (parsed != null) Pair(parsed?.second, parsed?.third) else Pair(phone, selectedCountry)
        )
    }

    // Triple equality means a repeated identical result does not notify the caller again.
    LaunchedEffect(validation) {
        onValidationResult(validation.first, validation.second, validation.third)
    }

    // Runs once for each back stack entry and reports a local selection that differs from the
    // caller's country.
    LaunchedEffect(backStackEntry) {
        if (selectedCountry != country) onCountryChanged(selectedCountry)
    }

    val isOpenState = remember { mutableStateOf(false) }
    var isOpen by isOpenState
    if (isOpen) {
        Dialog(
            onDismissRequest = { isOpen = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = true,
            ),
        ) {
            // The dialog content receives both states, so it can change the shown country and
            // close itself.
            ValidatedPhoneNumberContent(pickerState, selectedCountryState, onCountryChanged, viewModel, isOpenState)
        }
    }
    Row(
        modifier = modifier,
    ) {
        Surface(
            modifier = Modifier.padding(top = 8.dp),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
        ) {
            CountryNameRow(
                country = selectedCountry,
                onClick = { isOpen = true },
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Edits only change the local phone, and that change restarts validation through the
        // produceState keys.
        LabeledTextField(
            modifier = Modifier.weight(1f),
            label = label,
            value = phone ?: "",
            onValueChange = { new ->
                phone = new
            },
            error = validation.first,
            enabled = true,
            keyboardOptions = keyboardOptions,
            shape = RoundedCornerShape(16.dp),
        )
    }

}
