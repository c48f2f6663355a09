/*
 * Renders an editable company form with company data, legal representative and address sections,
 * and reports the result only through onEvent. Each field is local saveable state seeded from
 * companyState.company, or from companyState.address for stair, floor and apartment. When that
 * source value changes, the field is rebuilt and any in-progress edit is lost. Error texts are
 * recomputed with remember, keyed on each field's text, and Save is enabled only while every
 * collected error equals "". The CIF also needs an explicit check through the search icon or
 * keyboard action, which emits CheckCif, while Save emits the collected values through
 * companyState.toDetails.
 */
package app.companies.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.companies.CompanyFormEvent
import app.companies.CompanyFormState
import app.companies.validation.CompanyScreensPatterns
import app.ui.components.CompanyButton
import app.ui.components.CompanyTextField
import app.util3.ActivityUtils.getString
import util2.firstNonEmpty
import app.validation.requiredError
import app.validation.requiredNumberError
import app.validation.validateCif
import app.validation.validatePattern

/**
 * companyState is only read here, never written. Every change the user makes leaves the screen as
 * a CompanyFormEvent passed to onEvent.
 */
@Composable
fun CompanyFormScreen(
    companyState: CompanyFormState,
    onEvent: (CompanyFormEvent) -> Unit
) {
    run {
        val context = LocalContext.current
        val companyData = companyState.company
        // Keyed on companyData, so the value survives recomposition and configuration change. When
        // the caller supplies a company that is not equal to the previous one, the state is
        // rebuilt from it and the typed text is discarded.
        val companyName = rememberSaveable(companyData) { mutableStateOf(companyData.company) }
        // Recomputed only when the name text changes. A null name gives a null error through the
        // safe call, and since the enable loop below treats anything other than "" as an error, a
        // null name keeps Save disabled.
        val companyNameError = remember(companyName.value) {
            companyName.value?.requiredError(
                getString(
                    context,
                    ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field
                )
            )
        }
        val cif = rememberSaveable(companyData) { mutableStateOf(companyData.uniqueRegistrationCode) }
        val cifError = remember(cif.value) {
            // A null CIF likewise yields a null error and blocks saving. Otherwise two checks are
            // handed to firstNonEmpty in this order: the mandatory-field check first, then
            // validateCif with the wrong-data message.
            cif.value?.let { value ->
                firstNonEmpty(
                    {
                        value.requiredError(
                            getString(context, ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field)
                        )
                    },
                    {
                        value.validateCif(
                            getString(context, ro.ixnenia.bringo.ma.R.string.companies_err_wrong_data)
                        )
                    }
                )
            }
        }
        val registrationNumber = rememberSaveable(companyData) { mutableStateOf(companyData.commercialRegisterNumber) }
        val registrationNumberError = remember(registrationNumber.value) {
            val value = registrationNumber.value
            val pattern = CompanyScreensPatterns.REGISTRATION_NUMBER
            val message = getString(context, ro.ixnenia.bringo.ma.R.string.companies_err_wrong_data)
            // The registration number is optional. Null or empty maps to "", which counts as
            // valid, so only non-empty text is matched against REGISTRATION_NUMBER; for example,
            // clearing the field removes its error entirely.
            if (value.isNullOrEmpty()) "" else value.validatePattern(pattern, message)
        }
        // The bank name has no error value, so it never affects whether Save is enabled.
        val bankName = rememberSaveable(companyData) { mutableStateOf(companyData.bankName) }
        val bankAccount = rememberSaveable(companyData) { mutableStateOf(companyData.bankAccount) }
        val bankAccountError = remember(bankAccount.value) {
            val value = bankAccount.value
            val pattern = CompanyScreensPatterns.BANK_ACCOUNT
            val message = getString(context, ro.ixnenia.bringo.ma.R.string.companies_err_wrong_data)
            // The bank account follows the same optional rule as the registration number, using
            // the BANK_ACCOUNT pattern for non-empty text.
            if (value.isNullOrEmpty()) "" else value.validatePattern(pattern, message)
        }
        val firstName = rememberSaveable(companyData) { mutableStateOf(companyData.firstName) }
        val firstNameError = remember(firstName.value) {
            firstName.value?.requiredError(
                getString(
                    context,
                    ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field
                )
            )
        }
        val lastName = rememberSaveable(companyData) { mutableStateOf(companyData.lastName) }
        val lastNameError = remember(lastName.value) {
            lastName.value?.requiredError(
                getString(
                    context,
                    ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field
                )
            )
        }
        val city = rememberSaveable(companyData) { mutableStateOf(companyData.city) }
        val cityError = remember(city.value) {
            city.value?.requiredError(
                getString(
                    context,
                    ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field
                )
            )
        }
        val street = rememberSaveable(companyData) { mutableStateOf(companyData.street) }
        val streetError = remember(street.value) {
            street.value?.requiredError(
                getString(
                    context,
                    ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field
                )
            )
        }
        val number = rememberSaveable(companyData) { mutableStateOf(companyData.number) }
        val numberError = remember(number.value) {
            // Uses requiredNumberError rather than requiredError, with the same mandatory-field
            // message; a null number again gives null and blocks saving.
            number.value?.requiredNumberError(
                getString(
                    context,
                    ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field
                )
            )
        }
        val postalCode = rememberSaveable(companyData) { mutableStateOf(companyData.postalCode) }
        // Always "", whatever the postal code holds, so the postal code is never a reason for Save
        // to stay disabled.
        val postalCodeError = remember(postalCode.value) { "" }
        // The county comes from provinceCode and has no input field in this form, so Save passes
        // it on exactly as loaded.
        val county = rememberSaveable(companyData) { mutableStateOf(companyData.provinceCode) }
        val block = rememberSaveable(companyData) { mutableStateOf(companyData.block) }
        // Stair, floor and apartment are keyed on companyState.address instead of the company, so
        // they reset when the address changes even if the company object does not.
        val stair = rememberSaveable(companyState.address) { mutableStateOf(companyState.address.stair) }
        val floor = rememberSaveable(companyState.address) { mutableStateOf(companyState.address.floor) }
        val apartment = rememberSaveable(companyState.address) { mutableStateOf(companyState.address.apartment) }
        // Rebuilt whenever the address or the CIF text changes, starting true only when the text
        // equals the stored uniqueRegistrationCode. Example: stored "123", user types "1234", the
        // key changes and the flag becomes false until the search icon or keyboard action sets it;
        // typing back "123" makes it true again.
        val cifChecked = rememberSaveable(companyState.address, cif.value) {
            mutableStateOf(companyState.company.uniqueRegistrationCode == cif.value)
        }
        // Converts the flag into the shape the enable loop understands: "" when checked, null when
        // not, and null disables Save.
        val cifCheckError = rememberSaveable(cifChecked.value) {
            mutableStateOf(if (cifChecked.value) "" else null)
        }
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // One remembered interaction source with indication = null lets the column take taps
        // without drawing a ripple over the whole form.
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .clickable(interactionSource = interactionSource, indication = null) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
                .padding(horizontal = 20.dp)
        ) {
            ResourceText(ro.ixnenia.bringo.ma.R.string.companies_data_section)

            // Both the keyboard action and the search icon set cifChecked before sending CheckCif
            // with the current text, or "" when it is null. The flag, and so cifCheckError, does
            // not wait for any response to that event.
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_company_cif),
                value = cif.value ?: "",
                onValueChange = { cif.value = it },
                error = cifError,
                onImeAction = {
                    cifChecked.value = true
                    onEvent(CompanyFormEvent.CheckCif(cif.value.orEmpty()))
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            cifChecked.value = true
                            onEvent(CompanyFormEvent.CheckCif(cif.value.orEmpty()))
                        }
                    ) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                },
                shape = RoundedCornerShape(16.dp)
            )

            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_company_name),
                value = companyName.value ?: "",
                onValueChange = { companyName.value = it },
                error = companyNameError,
                allCaps = true,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_company_registration_num),
                value = registrationNumber.value,
                onValueChange = { registrationNumber.value = it },
                error = registrationNumberError,
                allCaps = true,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_bank_name),
                value = bankName.value,
                onValueChange = { bankName.value = it },
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_bank_account),
                value = bankAccount.value,
                onValueChange = { bankAccount.value = it },
                error = bankAccountError,
                shape = RoundedCornerShape(16.dp)
            )

            ResourceText(ro.ixnenia.bringo.ma.R.string.companies_legal_representative_section)

            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_legal_representative_first_name),
                value = firstName.value ?: "",
                onValueChange = { firstName.value = it },
                error = firstNameError,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_legal_representative_last_name),
                value = lastName.value ?: "",
                onValueChange = { lastName.value = it },
                error = lastNameError,
                shape = RoundedCornerShape(16.dp)
            )

            ResourceText(ro.ixnenia.bringo.ma.R.string.companies_address_section)

            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_city),
                value = city.value ?: "",
                onValueChange = { city.value = it },
                error = cityError,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_street),
                value = street.value ?: "",
                onValueChange = { street.value = it },
                error = streetError,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            CompanyTextField(
                label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_number),
                value = number.value ?: "",
                onValueChange = { number.value = it },
                error = numberError,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(10.dp))
            // The four short address fields share one row equally through weight(1f), separated by
            // 8dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CompanyTextField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_block),
                    value = block.value,
                    onValueChange = { block.value = it },
                    shape = RoundedCornerShape(16.dp)
                )
                CompanyTextField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_stair),
                    value = stair.value,
                    onValueChange = { stair.value = it },
                    shape = RoundedCornerShape(16.dp)
                )
                CompanyTextField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_floor),
                    value = floor.value,
                    onValueChange = { floor.value = it },
                    shape = RoundedCornerShape(16.dp)
                )
                CompanyTextField(
                    modifier = Modifier.weight(1f),
                    label = stringResource(ro.ixnenia.bringo.ma.R.string.companies_address_apartment),
                    value = apartment.value,
                    onValueChange = { apartment.value = it },
                    shape = RoundedCornerShape(16.dp)
                )
            }

            // This controller is captured for the Save click so the keyboard is hidden before the
            // save event is sent.
            val saveKeyboardController = LocalSoftwareKeyboardController.current
            Spacer(Modifier.height(20.dp))
            val saveText = stringResource(ro.ixnenia.bringo.ma.R.string.companies_save)

            // Saving is allowed only while every validation message is empty.
            var enabled = true
            // Scans all error values and stops at the first that is not exactly "". Null counts as
            // an error here. Example: every entry "" except numberError holding the mandatory
            // message gives enabled = false; only the all-"" case leaves it true.
            for (i in listOf(
                cifCheckError.value,
                companyNameError,
                cifError,
                registrationNumberError,
                bankAccountError,
                firstNameError,
                lastNameError,
                cityError,
                streetError,
                numberError,
                postalCodeError
            )) {
                if (i != "") {
                    enabled = false
                    break
                }
            }

            // Sends the current local value of every field, including the unvalidated bank name
            // and the county that has no field. What the caller does with the Save event is
            // decided outside this screen.
            CompanyButton(
                enabled = enabled,
                text = saveText,
                onClick = {
                    saveKeyboardController?.hide()
                    onEvent(
                        CompanyFormEvent.Save(
                            companyState.toDetails(
                                name = companyName.value,
                                cif = cif.value,
                                registrationNumber = registrationNumber.value,
                                bankName = bankName.value,
                                bankAccount = bankAccount.value,
                                representativeFirstName = firstName.value,
                                representativeLastName = lastName.value,
                                city = city.value,
                                street = street.value,
                                number = number.value,
                                postalCode = postalCode.value,
                                block = block.value,
                                stair = stair.value,
                                floor = floor.value,
                                apartment = apartment.value,
                                county = county.value
                            )
                        )
                    )
                }
            )
            // Trailing space keeps the button clear of the bottom edge when the form is scrolled
            // to its end.
            Spacer(Modifier.height(20.dp))
        }
    }
}
