/*
 * Renders the contact form as a callable composable whose invoke() draws one scrolling column from
 * ContactUsState and the MutableState holders passed in by the caller. Edits flow into those
 * holders through small listener objects (MinLengthListener, MandatoryFieldListener,
 * TextStateUpdater, ToggleStateAction), and the first two also write the matching error holders.
 * On each recomposition the send button's enabled flag is recomputed from the same holders. Events
 * leave through onSubmit, both from the consent hyperlink and from SubmitAction when sending.
 */
package app.account.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.account.help.ContactUsState
import app.ui.components2.Button
import app.ui.components2.OptionSelector
import app.ui.components2.DisplayMode
import app.ui.components.AppTextField
import app.ui.lazylist.UiEvent
import app.account.ui.ConsentCheckbox
import ro.ixnenia.bringo.ma.R

/**
 * Keeps no state of its own: every field value and error lives in a holder supplied by the caller,
 * so edits written by the listeners outlast this object. context is used only to look up error
 * messages, and actionSender is handed on to SubmitAction.
 */
internal class AccountHelpScreen(
    private val uiState: ContactUsState,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val detailState: MutableState<String>,
    private val countryState: MutableState<String>,
    private val postCodeState: MutableState<String>,
    private val regionState: MutableState<String>,
    private val onSubmit: (UiEvent) -> Unit,
    private val cityState: MutableState<String>,
    private val context: Context,
    private val subjectState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val secondaryState: MutableState<String>,
    private val actionSender: SoftwareKeyboardController?,
    private val isSending: MutableState<Boolean>,
    private val subjectsState: MutableState<List<String>>,
    private val agreementAcceptedState: MutableState<Boolean>,
) {

    /**
     * Reading each holder's value during this call subscribes it to recompose whenever any of them
     * changes.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.account_ic_message_heart),
                contentDescription = null,
                modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally)
            )

            // userData picks both the greeting and the field block below; a user with fullName set
            // gets the logged-in greeting formatted with that name, while null falls back to the
            // logged-out text.
            val user = uiState.userData
            val greeting: String = if (user != null) {
                stringResource(R.string.account_help_title_message_logged_in, user.fullName)
            } else {
                stringResource(R.string.account_help_title_message_logged_out)
            }

            Text(
                text = greeting,
                modifier = Modifier.padding(20.dp),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )

            // Logged-in users see a summary of their details until they choose to edit them
            if (user != null && !isSending.value) {
                // ShowFormHandler is remembered without keys, so one instance wrapping isSending
                // lives at this call site; once isSending becomes true, the else branch takes over
                // and the editable fields appear.
                AccountFieldContent(
                    firstNameState.value,
                    lastNameState.value,
                    emailState.value,
                    user.email,
                    detailState.value ?: "",
                    remember { ShowFormHandler(isSending) }
                )
            } else {
                // Used for logged-out users and for logged-in users once isSending is true; it
                // gets the holders themselves rather than their values, so it can write edits
                // back, plus uiState.country and onSubmit.
                AccountFormFields(
                    firstNameState,
                    countryState,
                    lastNameState,
                    postCodeState,
                    detailState,
                    regionState,
                    uiState.country,
                    onSubmit
                )
            }

            // This field appears only while uiState.city is null or blank. It edits emailState
            // and keeps its message in cityState.
            if (uiState.city.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                AppTextField(
                    label = stringResource(R.string.account_label_city),
                    value = emailState.value,
                    onValueChange = remember(emailState, context) {
                        // Keyed on emailState and context, so a new listener is built only when
                        // either changes; each edit writes emailState and replaces cityState with
                        // the two-character minimum-length error.
                        MinLengthListener(context, emailState, cityState)
                    },
                    errorText = cityState.value,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The selector appears only with two or more subjects; with exactly one, no selector
            // is drawn, but the send check below still requires a non-blank subjectState.
            if (subjectsState.value.size > 1) {
                val subjects = subjectsState.value
                val effectiveSubjects = if (subjectsState.value.size == 1) {
                    null
                } else {
                    stringResource(R.string.account_help_subject)
                }
                // TextStateUpdater writes the chosen option into subjectState and turns a null
                // selection into an empty string, which the send check counts as no subject.
                OptionSelector(
                    options = subjects,
                    selectedValue = subjectState.value,
                    onItemSelected = remember(subjectState) { TextStateUpdater(subjectState) },
                    type = DisplayMode.DROPDOWN,
                    borderWidth = 1.dp
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            val message = stringResource(R.string.account_help_message)

            AppTextField(
                label = message,
                value = messageState.value,
                onValueChange = remember(messageState, context) {
                    // Each message edit writes messageState and sets secondaryState from
                    // requiredError; the send check needs secondaryState to be empty, so any
                    // message error keeps the button disabled.
                    MandatoryFieldListener(context, messageState, secondaryState)
                },
                errorText = secondaryState.value,
                minLines = 3,
                maxLines = Int.MAX_VALUE,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                shape = RoundedCornerShape(16.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))
            val agreementAccepted = agreementAcceptedState.value
            // Remembered without keys, so the holder seen on the first composition is the one this
            // action keeps working on afterwards.
            val onAgreementChanged = remember { ToggleStateAction(agreementAcceptedState) }
            val checkboxLabel = stringResource(R.string.account_help_agreement_hyperlink)

            // Hyperlink clicks go through StringForwarder to onSubmit; it is keyed on onSubmit, so
            // a new caller callback gets a new forwarder.
            ConsentCheckbox(
                checked = agreementAccepted,
                onCheckedChange = onAgreementChanged,
                label = checkboxLabel,
                onHyperlinkClick = remember(onSubmit) { StringForwarder(onSubmit) }
            )

            Spacer(modifier = Modifier.height(8.dp))
            Spacer(modifier = Modifier.weight(1f))

            // Example for the enabled flag below: the agreement is on, the message is "Hi",
            // subjects are ["A","B"] with subjectState "", the names and detail are filled, and
            // country, post code, region and secondaryState are all empty. This gives false
            // because of the subject, and choosing "A" makes it true. With an empty subjects list,
            // the subject term passes whatever subjectState holds.
            val buttonModifier = Modifier.fillMaxWidth().height(56.dp)
            // Sending requires the agreement, a message, a subject when subjects exist,
            // the mandatory contact fields and no pending field errors
            val enabled = agreementAcceptedState.value &&
                !messageState.value.isBlank() &&
                (subjectsState.value.isEmpty() ||
                        subjectsState.value.isNotEmpty() &&
                        !subjectState.value.isBlank()) &&
                firstNameState.value.length > 0 &&
                !detailState.value.isNullOrEmpty() &&
                lastNameState.value.length > 0 &&
                countryState.value.length == 0 &&
                postCodeState.value.length == 0 &&
                regionState.value.length == 0 &&
                secondaryState.value.length == 0

            val sendMessageLabel = stringResource(R.string.account_help_send_message)
            Button(
                modifier = buttonModifier,
                enabled = enabled,
                label = sendMessageLabel,
                onClick = remember(
                    actionSender,
                    onSubmit,
                    firstNameState,
                    lastNameState,
                    uiState,
                    detailState,
                    emailState,
                    subjectState,
                    messageState
                ) {
                    // Keyed on the holders rather than their values, so typing never rebuilds the
                    // click handler; it is rebuilt only when a holder, uiState, onSubmit or the
                    // keyboard controller instance changes.
                    SubmitAction(
                        actionSender,
                        onSubmit,
                        firstNameState,
                        lastNameState,
                        uiState,
                        detailState,
                        emailState,
                        subjectState,
                        messageState
                    )
                }
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
