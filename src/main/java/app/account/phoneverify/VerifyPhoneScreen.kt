/*
 * Draws a two-step phone verification form: the first step asks for a national phone number and
 * the second asks for a security code, chosen by `state.step`. Typed text and error flags live in
 * local remembered state. The step, the rationale message, the country prefix and the loading flag
 * come from the view state passed in. The primary button and the resend link turn the local input
 * into `SignUpAction` events through `onAction`. The screen never changes the step itself.
 */
package app.account.phoneverify

import app.ui.lazylist.UiEvent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.KeyboardType
import account.phoneverify.PhoneNumberVerifyViewState
import account.phoneverify.PhoneNumberVerifyViewState.PhoneVerifyStep
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.account.ui.SecurityCodeField
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.countries.data.CountryBo

@Composable
internal fun ColumnScope.VerifyPhoneScreen(
	state: PhoneNumberVerifyViewState,
	onAction: (action: UiEvent) -> Unit
) {
	val profile = state.profile
	val step = state.step
	// Nothing is drawn while the profile is null. Inside this block `profile` is smart-cast to
	// non-null, so the button can read `profile.email` directly, while the resend link reads it
	// again through `state.profile` with a null fallback.
	if (profile != null) {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(rememberScrollState())
				.padding(horizontal = 20.dp),
		) {
			val focusManager = LocalFocusManager.current
			// Seeded from the state only on first composition and kept across recreation; later
			// changes to `state.nationalPhoneNumber` do not overwrite it.
			val phoneNumber = rememberSaveable { mutableStateOf(state.nationalPhoneNumber) }
			// Unlike the other three fields, this one uses plain `remember`, so it is not restored
			// after recreation. A non-empty value marks the number field as in error and disables
			// the button.
			val phoneNumberError = remember { mutableStateOf("") }
			val securityCode = rememberSaveable { mutableStateOf("") }
			// Both the code and its error holder go to `SecurityCodeField` as mutable states. The
			// button below reads both of them to decide whether it is enabled.
			val securityCodeError = rememberSaveable { mutableStateOf("") }

			Spacer(modifier = Modifier.height(20.dp))
			Text(
				text = stringResource(ro.ixnenia.bringo.ma.R.string.account_title_verify_phone_number),
				fontWeight = FontWeight.Bold,
				style = MaterialTheme.typography.headlineSmall,
			)
			Spacer(modifier = Modifier.height(16.dp))
			// On the number step the message appears only when it is non-empty. On the code step a
			// `Text` is always placed, even when the message is empty.
			if (state.messageRationale.isNotEmpty() || step != PhoneVerifyStep.PhoneNumberStep) {
				Text(
					text = state.messageRationale,
				)
			}
			Spacer(modifier = Modifier.height(16.dp))
			when (step) {
				is PhoneVerifyStep.PhoneNumberStep -> {
					// The national part of the number; the country's prefix is shown as the label.
					val country = state.country
					// Each edit stores the text exactly as typed. No filtering or validation
					// happens here.
					val onPhoneNumberAction: (String) -> Unit = {
						phoneNumber.value = it
					}
					OutlinedTextField(
						value = phoneNumber.value.orEmpty(),
						onValueChange = onPhoneNumberAction,
						label = { Text(country?.phonePrefix.orEmpty()) },
						isError = phoneNumberError.value.isNotEmpty(),
						keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
						shape = RoundedCornerShape(16.dp),
					)
				}

				is PhoneVerifyStep.SecurityCodeStep -> {
					SecurityCodeField(
						field = securityCode,
						error = securityCodeError,
					)
				}
			}

			Spacer(modifier = Modifier.height(16.dp))

			when (step) {
				is PhoneVerifyStep.PhoneNumberStep -> {
					// The spinner belongs only to the number step. `state.loading` is not read on
					// the code step.
					if (state.loading) {
						CircularProgressIndicator(
							modifier = Modifier.size(18.dp),
							color = LocalContentColor.current,
							strokeWidth = 2.dp,
						)
					}
				}

				is PhoneVerifyStep.SecurityCodeStep -> {
					// The flag starts false and the effect below sets it true after the first
					// composition, so the resend link fades in instead of appearing at once.
					// Because it is remembered inside this branch, leaving the code step and
					// coming back resets it and plays the fade again.
					var isResendVisible by remember { mutableStateOf(false) }
					// Resending sends the same email, prefix and number as the first request.
					androidx.compose.animation.AnimatedVisibility(
						visible = isResendVisible,
						enter = fadeIn(),
						exit = ExitTransition.None,
					) {
						// A new code goes to the same number.
						ResendSecurityCode(
							onClick = {
								onAction(SignUpAction.RequestSecurityCode(state.profile?.email.orEmpty(), state.country?.phonePrefix.orEmpty(), phoneNumber.value.orEmpty()))
							},
						)
					}
					LaunchedEffect(Unit) {
						isResendVisible = true
					}
				}
			}
			// The weighted spacer takes the remaining column height, which pushes the button
			// toward the bottom.
			Spacer(
				modifier = Modifier.weight(weight = 1f)
			)
			Spacer(modifier = Modifier.height(16.dp))
			// When clicked, the button clears focus and then branches on `state.step` to pick
			// which action to send.
			PrimaryButton(
				modifier = Modifier
					.fillMaxWidth(fraction = 1f)
					.height(height = 56.dp),
				enabled = when (step) {
					is PhoneVerifyStep.PhoneNumberStep -> {
						// For example, "   " is blank and keeps the button disabled, while
						// "712345678" with an empty error enables it.
						!phoneNumber.value.isNullOrBlank() && phoneNumberError.value.isEmpty()
					}

					is PhoneVerifyStep.SecurityCodeStep -> {
						// The code must contain a non-blank character and have no error text
						// before it can be submitted.
						securityCode.value.isNotBlank() && securityCodeError.value.isEmpty()
					}
				},
				text = when (step) {
					is PhoneVerifyStep.PhoneNumberStep -> {
						stringResource(ro.ixnenia.bringo.ma.R.string.account_action_verify_phone_number)
					}

					is PhoneVerifyStep.SecurityCodeStep -> {
						stringResource(ro.ixnenia.bringo.ma.R.string.account_phone_number_verify_action_verify_security_code)
					}
				},
				onClick = {
					focusManager.clearFocus(
						force = true
					)
					when (state.step) {
						is PhoneVerifyStep.PhoneNumberStep -> onAction(
							SignUpAction.RequestSecurityCode(profile.email, state.country?.phonePrefix.orEmpty(), phoneNumber.value.orEmpty())
						)

						is PhoneVerifyStep.SecurityCodeStep -> onAction(
							SignUpAction.VerifySecurityCode(securityCode.value, profile.email)
						)
					}
				},
			)
			Spacer(modifier = Modifier.height(16.dp))
		}
	}
}
