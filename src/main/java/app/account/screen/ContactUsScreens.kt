/*
 * Builds the contact-us form in Jetpack Compose. ContactRoute gets the Hilt view model, collects
 * its state and hands it to ContactUsContent, whose callback sends each UiEvent to the view
 * model's submitAction. ContactUsContent holds the form's values, error texts and flags as Compose
 * state. It passes them to AccountHelpScreen inside a scrollable box whose top bar is a back chip.
 * AccountFormFields renders the name, email and phone inputs and writes edits straight into the
 * MutableState objects it receives, so the caller owns and reads the values.
 */
package app.account.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.account.help.ContactUsState
import app.account.help.ContactUsViewModel
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import analytics.ScreenTracker
import util2.requiredError
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

@Composable
fun ContactRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
    isOverlay: Boolean = false
) {
    // Reports the screen only when it is shown on its own, so an overlay presentation logs no
    // Contact screen view.
    if (!isOverlay) {
        ScreenTracker.TrackScreen("Contact")
    }
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition.
    val viewModel: ContactUsViewModel = hiltViewModel()
    // collectAsState recomposes this route each time the view model emits a new state.
    val state by viewModel.state.collectAsState()

    // Every event goes straight to submitAction here, including ContactUs and Back, rather than
    // through ContactActionHandler.
    ContactUsContent(state) { action -> viewModel.submitAction(action) }
}

@Composable
fun ContactUsContent(
    viewState: ContactUsState,
    callback: (UiEvent) -> Unit
) {
    // Read from composition locals here and handed to AccountHelpScreen as plain arguments.
    val platformService = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val userData = viewState.userData
    val topicList = viewState.topics

    // Saved form values are reset whenever the underlying profile data or topics change
    val name = rememberSaveable(userData?.fullName) { mutableStateOf(viewState.userData?.fullName.orEmpty()) }
    // Example of the keyed reset: when userData loads and email changes from null to a value, the
    // field restarts from that email and any typed text is discarded.
    val email = rememberSaveable(userData?.email) { mutableStateOf(viewState.userData?.email.orEmpty()) }
    // The country field is seeded with the national phone number.
    val country = rememberSaveable(userData?.nationalPhoneNumber) { mutableStateOf(viewState.userData?.nationalPhoneNumber.orEmpty()) }
    val city = rememberSaveable(viewState.city) { mutableStateOf(viewState.city.orEmpty()) }
    // Preselects the first topic, or an empty string when the list is empty. A new topic list
    // resets both the selection and the options.
    val selectedTopic = rememberSaveable(topicList) { mutableStateOf(viewState.topics.firstOrNull().orEmpty()) }
    val topicOptions = rememberSaveable(topicList) { mutableStateOf(viewState.topics) }
    // Unkeyed, so the typed message is kept across data reloads and configuration changes.
    val message = rememberSaveable { mutableStateOf("") }
    // Error texts and flags use remember rather than rememberSaveable, so they are lost when the
    // activity is recreated. An empty error string means the field is valid, because isError
    // checks isNotEmpty. Consent likewise starts unchecked.
    val showInitialValidation = remember { mutableStateOf(false) }
    val nameError = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf("") }
    val countryError = remember { mutableStateOf("") }
    val topicError = remember { mutableStateOf("") }
    val messageError = remember { mutableStateOf("") }
    val consentChecked = remember { mutableStateOf(false) }
    ScrollableBox({ ContactTopBar(callback) }, viewState.loading) {
        // AccountHelpScreen returns a composable lambda that is invoked at once. Argument order
        // matters: several parameters share the type MutableState<String>, so swapping emailError
        // and countryError would still compile but wire the wrong field.
        AccountHelpScreen(
            viewState,
            name,
            email,
            city,
            country,
            emailError,
            countryError,
            nameError,
            callback,
            topicError,
            context,
            selectedTopic,
            message,
            messageError,
            platformService,
            consentChecked,
            topicOptions,
            showInitialValidation
        )()
    }
}

/**
 * The name field is revalidated on each keystroke through requiredError. Email goes through
 * EmailFieldHandler. The phone field carries no error state.
 */
@Composable
fun AccountFormFields(
    nameState: MutableState<String>,
    nameErrorState: MutableState<String>,
    emailState: MutableState<String>,
    emailErrorState: MutableState<String>,
    detailState: MutableState<String>,
    countryState: MutableState<String>,
    selectedCountry: CountryBo?,
    onAction: (UiEvent) -> Unit
) {
    // Captured so the mandatory-field message can be resolved inside onValueChange, where the
    // composable stringResource cannot be called.
    val context = LocalContext.current
    OutlinedTextField(
        label = { Text(stringResource(R.string.account_label_name)) },
        value = nameState.value,
        isError = nameErrorState.value.isNotEmpty(),
        supportingText = { Text(nameErrorState.value) },
        shape = RoundedCornerShape(16.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        onValueChange = {
            nameState.value = it
            nameErrorState.value = requiredError(it, context.getString(R.string.account_err_mandatory_field))
        }
    )
    Spacer(Modifier.height(8.dp))
    OutlinedTextField(
        label = { Text(stringResource(R.string.account_label_email)) },
        value = emailState.value,
        isError = emailErrorState.value.isNotEmpty(),
        supportingText = { Text(emailErrorState.value) },
        shape = RoundedCornerShape(16.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        onValueChange = EmailFieldHandler(context, emailState, emailErrorState)
    )
    Spacer(Modifier.height(8.dp))
    // The national phone number, after the selected country's prefix.
    OutlinedTextField(
        label = { Text(selectedCountry?.phonePrefix.orEmpty()) },
        value = detailState.value,
        shape = RoundedCornerShape(16.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        onValueChange = { detailState.value = it }
    )
}

/**
 * Renders only a chip, and clicking it emits UiEvent.Back to the callback.
 */
@Composable
fun ContactTopBar(
    onAction: (UiEvent) -> Unit
) {
    ChipButton(onClick = { onAction(UiEvent.Back) })
}

/**
 * Shows localProvider as the dialog's text on a rounded surface.
 */
@Composable
fun ConfirmationDialog(
    localProvider: String,
    errorConfig: String,
    savedInstanceState: String,
    outPersistableBundle: String,
    state: String,
    onAction: (Boolean) -> Unit
) {
    // A 5% alpha wash of onBackground gives a faint tint that follows the light or dark theme.
    val color = androidx.compose.material3.MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = color
    ) {
        Text(localProvider)
    }
}
