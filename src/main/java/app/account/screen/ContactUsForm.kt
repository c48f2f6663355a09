package app.account.screen

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.help.ContactUsState
import app.account.help.SendMessageParams
import app.account.ui.showTermsCheckbox
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R
import util2.requiredError
import util2.validateEmail

/**
 * The contact form: name, e-mail, phone number and city of the sender, the topic, the message and
 * the consent to the terms. Send checks the mandatory fields first; with all of them filled in,
 * the message goes to the view model as [ContactAction.SendMessage].
 */
@Composable
fun ContactUsForm(
    viewState: ContactUsState,
    name: MutableState<String>,
    email: MutableState<String>,
    city: MutableState<String>,
    country: MutableState<String>,
    emailError: MutableState<String>,
    countryError: MutableState<String>,
    nameError: MutableState<String>,
    callback: (UiEvent) -> Unit,
    topicError: MutableState<String>,
    context: Context,
    topicOptions: MutableState<List<String>>,
    message: MutableState<String>,
    messageError: MutableState<String>,
    platformService: SoftwareKeyboardController?,
    consentChecked: MutableState<Boolean>,
    selectedTopic: MutableState<String>,
    showInitialValidation: MutableState<Boolean>,
) {
    val mandatory = context.getString(R.string.account_err_mandatory_field)
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
    ) {
        Text(stringResource(R.string.account_help_send_message), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(12.dp))
        ContactField(name, nameError, stringResource(R.string.account_label_name), KeyboardType.Text) { requiredError(it, mandatory) }
        ContactField(email, emailError, stringResource(R.string.account_label_email), KeyboardType.Email) {
            validateEmail(it, context.getString(R.string.account_err_invalid_email))
        }
        // The phone number is sent with the prefix of the user's country.
        ContactField(country, countryError, viewState.country?.phonePrefix.orEmpty(), KeyboardType.Phone) { requiredError(it, mandatory) }
        ContactField(city, null, stringResource(R.string.account_label_city), KeyboardType.Text) { "" }
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.account_help_subject), style = MaterialTheme.typography.titleMedium)
        topicOptions.value.forEach { topic ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selectedTopic.value == topic, onClick = { selectedTopic.value = topic })
                Text(topic)
            }
        }
        if (showInitialValidation.value && topicError.value.isNotEmpty()) {
            Text(topicError.value, color = MaterialTheme.colorScheme.error)
        }
        ContactField(message, messageError, stringResource(R.string.account_help_message), KeyboardType.Text, singleLine = false) {
            requiredError(it, mandatory)
        }
        showTermsCheckbox(
            field = consentChecked,
            onHyperlinkClick = { callback(ContactAction.OpenHyperlink(it)) },
        )
        Spacer(Modifier.height(12.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = consentChecked.value && !viewState.loading,
            text = stringResource(R.string.account_help_send_message),
            onClick = {
                platformService?.hide()
                nameError.value = requiredError(name.value, mandatory)
                emailError.value = validateEmail(email.value, context.getString(R.string.account_err_invalid_email))
                countryError.value = requiredError(country.value, mandatory)
                topicError.value = requiredError(selectedTopic.value, mandatory)
                messageError.value = requiredError(message.value, mandatory)
                showInitialValidation.value = true
                val valid = listOf(nameError, emailError, countryError, topicError, messageError).all { it.value.isEmpty() }
                if (valid) {
                    callback(
                        ContactAction.SendMessage(
                            SendMessageParams(
                                fullName = name.value,
                                email = email.value,
                                internationalPhoneNumber = viewState.country?.phonePrefix.orEmpty() + country.value,
                                city = city.value,
                                message = message.value,
                                subject = selectedTopic.value,
                            )
                        )
                    )
                }
            },
        )
        Spacer(Modifier.height(16.dp))
    }
}

/** One text field of the form; [validate] gives its error text, empty when the value is valid. */
@Composable
private fun ContactField(
    state: MutableState<String>,
    error: MutableState<String>?,
    label: String,
    keyboardType: KeyboardType,
    singleLine: Boolean = true,
    validate: (String) -> String,
) {
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        value = state.value,
        onValueChange = {
            state.value = it
            error?.value = validate(it)
        },
        label = { Text(label) },
        isError = !error?.value.isNullOrEmpty(),
        supportingText = error?.let { { Text(it.value) } },
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = if (singleLine) ImeAction.Next else ImeAction.Default),
        shape = RoundedCornerShape(16.dp),
    )
}
