/*
 * Drives the password recovery screen. UI events arrive through processAction, which updates a set
 * of MutableStateFlows (current step, rationale text, recovery provider) and launches request
 * coroutines into one of three job slots. These flows are combined with loading and error state
 * into a single PasswordRecoveryViewState, exposed as state. The starting step comes from the
 * phoneFlow navigation argument. The e-mail needed for the final password change comes either from
 * the local profile at start or from a code request. Code requests are remembered so RetrySendCode
 * can replay them, and Back walks the steps in reverse before leaving the screen.
 */
package app.passwordrecovery

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.flow.combine.stateCoroutine
import account.domain.ChangePasswordUseCase
import account.domain.RequestPasswordRecoverySecurityCodeUseCase
import account.domain.VerifySecurityCodeUseCase
import account2.SocialProvider
import account2.ProfileRepository
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import app.core.errors.ErrorInfo
import app.settings2.SettingsInteractor
import kotlinx.coroutines.flow.first
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import app.account.recovery.PasswordRecoveryAction
import compose.navigation.NavigationManager
import password.policy.PasswordPolicyEnforcer
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.ma.R

internal class PasswordRecoveryViewModel(
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
    internal val requestPasswordRecoverySecurityCodeUseCase: RequestPasswordRecoverySecurityCodeUseCase,
    private val verifySecurityCodeUseCase: VerifySecurityCodeUseCase,
    private val updatePasswordUseCase: ChangePasswordUseCase,
    internal val passwordPolicyEnforcer: PasswordPolicyEnforcer,
    internal val accountRepository: ProfileRepository,
    private val settingsInteractor: SettingsInteractor,
    val recaptchaTask: Task<RecaptchaTasksClient>?,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * A missing phoneFlow entry in the saved state counts as false, so the screen then opens on
     * the e-mail step.
     */
    private val navArgs = AccountNavigationSubgraph.PasswordRecoveryNavigationNode.NavArgs(
        savedStateHandle.get<Boolean>("phoneFlow") ?: false
    )
    /**
     * Kept fixed after construction; Back compares against it to decide whether the phone step
     * returns to e-mail or leaves the screen.
     */
    private val initialFlow: PasswordRecoveryViewState.RecoveryMethod =
        if (navArgs.phoneFlow) PhoneNumberMethod.INSTANCE
        else EmailMethod.INSTANCE
    internal val flowTypeState = MutableStateFlow(initialFlow)
    /**
     * The starting rationale text always matches the starting step chosen from the same flag.
     */
    internal val rationaleState = MutableStateFlow(
        value = if (navArgs.phoneFlow) context.getString(R.string.account_password_recovery_phone_needed_rationale)
        else context.getString(R.string.account_password_recovery_email_needed_rationale)
    )
    private val busyState = MutableStateFlow(false)
    /**
     * Pairs the account's provider with the e-mail returned by the server; it starts as App with
     * no e-mail until an e-mail code request answers.
     */
    internal val recoveryMethodState =
        MutableStateFlow<Pair<SocialProvider, String?>>(SocialProvider.App.INSTANCE to null)
    var code = ""

    init {
        viewModelScope.launch {
            loadInitialState()
        }
    }

    /**
     * Rebuilds the view state whenever any of the seven sources emits; the policy enforcer is
     * emitted once. Collection upstream stays alive five seconds after the last subscriber leaves,
     * and PasswordRecoveryViewState.Initial is shown until every source has produced a value.
     */
    val state = stateCoroutine(
        flowTypeState,
        flow { emit(passwordPolicyEnforcer) },
        rationaleState,
        busyState,
        recoveryMethodState,
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { flowType, passwordPolicy, rationale, busy, recoveryMethod, loading, error ->
        PasswordRecoveryViewState(flowType, passwordPolicy, rationale, busy, recoveryMethod, loading, error)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PasswordRecoveryViewState.Initial)
    var email: String? = null
    // Access token of the verified recovery code, used to set the new password
    var bearerToken: String? = null
    /**
     * Each slot holds at most one running request: a new launch into a slot first cancels the
     * active job there, so only the latest request in that slot finishes. emailJob is shared by
     * the e-mail code request, the SMS request and both phone-side verifications; phoneJob serves
     * e-mail code verification; submitJob serves the password update.
     */
    private var emailJob: Job? = null
    private var phoneJob: Job? = null
    private var submitJob: Job? = null

    // Last code request, replayed by RetrySendCode
    var pendingAction: PasswordRecoveryAction? = null

    /**
     * This first pass records the last code request so RetrySendCode can replay it. RetrySendCode
     * and SMS code verification keep the record, and any other action clears it.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is PasswordRecoveryAction.PhoneAction.RequestSecurityCodeSms,
            is PasswordRecoveryAction.EmailAction.RequestEmailSecurityCode ->
                pendingAction = action as PasswordRecoveryAction

            is PasswordRecoveryAction.RetrySendCode,
            is PasswordRecoveryAction.PhoneAction.VerifyPhoneSecurityCode -> Unit
            else -> pendingAction = null
        }
        // Second pass: performs the action itself, now that pendingAction reflects it.
        when (action) {
            is PasswordRecoveryAction.RecoverBySms -> {
                // Only switches the screen to phone entry; no request is made until a number is
                // submitted.
                rationaleState.emit(context.getString(R.string.account_password_recovery_phone_needed_rationale))
                flowTypeState.emit(PhoneNumberMethod.INSTANCE)
            }

            is PasswordRecoveryAction.EmailAction.RequestEmailSecurityCode -> {
                emailJob
                    ?.takeIf { it.isActive }
                    ?.cancel()
                emailJob = viewModelScope.launch { requestSecurityCodeEmail(action.email) }
            }

            is PasswordRecoveryAction.PhoneAction.RequestSecurityCodeSms -> {
                emailJob
                    ?.takeIf { it.isActive }
                    ?.cancel()
                // Uses the same slot as the e-mail request, so an SMS request cancels an e-mail
                // request still in flight, and the other way round.
                emailJob = viewModelScope.launch { RequestSecurityCodeSmsCoroutine(this@PasswordRecoveryViewModel, action.phoneNumber)() }
            }

            is PasswordRecoveryAction.PhoneAction.VerifyPhoneSecurityCode -> {
                emailJob
                    ?.takeIf { it.isActive }
                    ?.cancel()
                emailJob = viewModelScope.launch {
                    ValidateSecurityCodeSmsCoroutine(this@PasswordRecoveryViewModel,
                        action.phoneNumber,
                        action.code
                    )()
                }
            }

            is PasswordRecoveryAction.PhoneAction.VerifySecurityCodeEmail -> {
                emailJob
                    ?.takeIf { it.isActive }
                    ?.cancel()
                emailJob = viewModelScope.launch {
                    ValidateSecurityCodeEmailCoroutine(this@PasswordRecoveryViewModel,
                        action.phoneNumber,
                        action.code
                    )()
                }
            }

            is PasswordRecoveryAction.EmailAction.VerifyEmailSecurityCode -> {
                phoneJob
                    ?.takeIf { it.isActive }
                    ?.cancel()
                phoneJob = viewModelScope.launch {
                    ValidateSecurityCodeEmailCoroutine(this@PasswordRecoveryViewModel,
                        action.email,
                        action.code
                    )()
                }
            }

            is PasswordRecoveryAction.UpdatePassword -> {
                // The password change needs a known e-mail, filled either by loadInitialState or
                // by a code request; without one, a custom error with id 56001 is shown as a
                // dialog and nothing is sent.
                email?.let {
                    submitJob
                        ?.takeIf { it.isActive }
                        ?.cancel()
                    submitJob =
                        viewModelScope.launch { UpdatePasswordCoroutine(this@PasswordRecoveryViewModel, action.newPassword, action.newPassword)() }
                } ?: errorManager.report(
                    ErrorInfo.Custom(
                        56001,
                        context.getString(R.string.account_err_generic),
                        displayMode = ErrorInfo.DisplayMode.Dialog,
                    )
                )
            }

            is UiEvent.Back -> {
                // Step back inside the recovery flow; null means leaving the screen
                val previousFlow = when (state.value.type) {
                    is PhoneNumberMethod -> EmailMethod.INSTANCE.takeIf { it == initialFlow }
                    is SmsSecurityCodeMethod, is EmailSecurityCodeMethod -> PhoneNumberMethod.INSTANCE
                    is EmailMethod -> null
                    else -> EmailMethod.INSTANCE
                }
                // Example: opened with phoneFlow true, initialFlow is PhoneNumberMethod, so Back
                // on the phone step finds no earlier step and leaves the screen; opened on e-mail,
                // the same Back returns to EmailMethod.
                if (previousFlow == null) {
                    super.processAction(UiEvent.Back)
                } else {
                    // The rationale is emitted together with the step so the text shown matches
                    // the step being returned to.
                    if (previousFlow is EmailMethod) {
                        rationaleState.emit(context.getString(R.string.account_password_recovery_email_needed_rationale))
                    } else {
                        rationaleState.emit(context.getString(R.string.account_password_recovery_phone_needed_rationale))
                    }
                    flowTypeState.emit(previousFlow)
                }
            }

            is PasswordRecoveryAction.SocialConnect -> {
                // Returns to the sign-in destination and passes the chosen provider's name under
                // the authProvider argument.
                popBackStack(
                    "account/signIn?backEnabled={backEnabled}",
                    false,
                    mapOf("authProvider" to action.authProvider.name),
                )
            }

            is PasswordRecoveryAction.RetrySendCode -> {
                // The replayed request goes through the first pass again and is stored once more,
                // while RetrySendCode is never stored itself, so retries cannot call each other in
                // a loop.
                pendingAction?.let { processAction(it) }
            }

            is PasswordRecoveryAction.Completed -> super.processAction(UiEvent.Back)
            else -> super.processAction(action)
        }
    }

    /** A signed-in user's e-mail is known from the start; the code requests set it otherwise. */
    private suspend fun loadInitialState() {
        // Takes only the first profile emission; with no local profile, email stays null until a
        // code request sets it.
        email = accountRepository.observeLocalProfile().first()?.email
    }

}
