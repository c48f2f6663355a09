package app.account.phoneverify

import account.phoneverify.PhoneVerifyAction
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
import app.account.ui.ContentCard
import app.account.ui.SecurityCodeField
import composables.LocalComposableInstancesProvider
import app.ui.components2.PrimaryButton
import countries.ui.CountryRowContent
import ro.ixnenia.bringo.countries.data.CountryBo

@Composable
internal fun ColumnScope.VerifyPhoneScreen(
	state: PhoneNumberVerifyViewState,
	onAction: (action: PhoneVerifyAction) -> Unit
) {
	val profile = state.profile
	val step = state.step
	// Without a profile no form is drawn, but the caller ID sheet below can still show.
	if (profile != null) {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(rememberScrollState())
				.padding(horizontal = 20.dp),
		) {
			val focusManager = LocalFocusManager.current
			// Seeded from the state only on first composition and kept across recreation; later
			// changes to `state.phoneNumber` do not overwrite it.
			val phoneNumber = rememberSaveable { mutableStateOf(state.phoneNumber) }
			// Plain remember, so after recreation this is empty until the input reports an error
			// again.
			val phoneNumberError = remember { mutableStateOf("") }
			val securityCode = rememberSaveable { mutableStateOf("") }
			val securityCodeError = rememberSaveable { mutableStateOf("") }

			Spacer(modifier = Modifier.height(20.dp))
			Text(
				text = stringResource(ro.ixnenia.bringo.ma.R.string.account_title_verify_phone_number),
				fontWeight = FontWeight.Bold,
				style = MaterialTheme.typography.headlineSmall,
			)
			Spacer(modifier = Modifier.height(16.dp))
			// The description is optional only on the phone number step.
			if (state.showDescription || step != PhoneVerifyStep.PhoneNumberStep) {
				Text(
					text = state.description,
				)
			}
			Spacer(modifier = Modifier.height(16.dp))
			when (step) {
				is PhoneVerifyStep.PhoneNumberStep -> {
					// The phone number input is supplied by a provider registered by class.
					val countryRowContent = LocalComposableInstancesProvider.current.providers[CountryRowContent::class.java] as? CountryRowContent
						?: throw IllegalStateException("Unable to find '${CountryRowContent::class.java}' provider.")
					val country = state.country
					val onCountryPickerAction: (CountryBo) -> Unit = {
						onAction(PhoneVerifyAction.CountryChangeAction(it))
					}
					val onPhoneNumberAction: (String) -> Unit = {
						phoneNumber.value = it
					}
					// Remembered so the input receives the same callback instance on every
					// recomposition. An empty error string means the number is valid.
					val onPhoneNumberError = remember {
						{ _: Any?, _: Any?, error: String ->
							phoneNumberError.value = error
						}
					}
					// phoneNumberInput returns a composable, which is invoked immediately.
					countryRowContent.phoneNumberInput(
						Modifier,
						country,
						onCountryPickerAction,
						phoneNumber.value,
						onPhoneNumberAction,
						onPhoneNumberError,
					)()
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
					if (state.isLoading) {
						ContentCard(
							modifier = null,
							content = {
								CircularProgressIndicator(
									modifier = Modifier.size(18.dp),
									color = LocalContentColor.current,
									strokeWidth = 2.dp,
								)
							}
						)
					}
				}

				is PhoneVerifyStep.SecurityCodeStep -> {
					var isResendVisible by remember { mutableStateOf(false) }
					androidx.compose.animation.AnimatedVisibility(
						visible = isResendVisible,
						enter = fadeIn(),
						exit = ExitTransition.None,
					) {
						ResendSecurityCode(
							state = state,
							phoneNumber = phoneNumber.value,
							onAction = onAction,
						)
					}
					// Runs once after this step first composes, so the resend block fades in on
					// entry. Leaving and re-entering the step discards the remembered flag, so the
					// fade plays again.
					LaunchedEffect(Unit) {
						isResendVisible = true
					}
				}
			}
			Spacer(
				modifier = Modifier.weight(weight = 1f)
			)
			Spacer(modifier = Modifier.height(16.dp))
			PrimaryButton(
				modifier = Modifier
					.fillMaxWidth(fraction = 1f)
					.height(height = 56.dp),
				isEnabled = when (step) {
					is PhoneVerifyStep.PhoneNumberStep -> {
						// Enabled only for a non-blank number with no reported error.
						!phoneNumber.value.isNullOrBlank() && phoneNumberError.value.isEmpty()
					}

					is PhoneVerifyStep.SecurityCodeStep -> {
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
							PhoneVerifyAction.VerifyPhoneNumberAction(phoneNumber.value.orEmpty())
						)

						is PhoneVerifyStep.SecurityCodeStep -> onAction(
							PhoneVerifyAction.SubmitAction(securityCode.value)
						)
					}
				},
			)
			Spacer(modifier = Modifier.height(16.dp))
		}
	}

	// Keyed on the state flag, so the local copy resets whenever the view state shows or hides the
	// sheet, while ToggleSheet can still close it locally through `toggle`.
	val showVerifyCallerIDBottomSheet = rememberSaveable(state.isCallerIdSheetVisible) {
		mutableStateOf(state.isCallerIdSheetVisible)
	}
	if (showVerifyCallerIDBottomSheet.value) {
		ToggleSheet(
			toggle = showVerifyCallerIDBottomSheet,
			onDone = {
				onAction(PhoneVerifyAction.SetCallerIDAction(it))
			},
		)
	}
}
