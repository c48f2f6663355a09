/*
 * Drives the sign-in, sign-up and social sign-in screens. UI actions arrive in processAction,
 * which sets submitState and starts one cancellable job per kind of submission through launchJob,
 * with failures sent to the error manager. The stored profile is watched, and each non-null
 * profile routes to the first pending profile step. A reCAPTCHA token is fetched at start and read
 * by the sign-in and sign-up jobs when they run. The screen reads state, which combines the
 * back-enabled flag, loading and the current mapped error.
 */
package account.auth2

import account.auth.AuthEffect
import account.domain.LoyaltyUpdateUseCase
import account.domain.SignInUseCase
import account.domain.SignUpUseCase
import account2.ProfileRepository
import account2.SocialConnectResultData
import account2.SocialProvider
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import password.policy.PasswordPolicyEnforcer
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.navigation.AccountNavigation
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import text.StringTransform
import userprofile.UserProfileBoImpl

class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    accountRepository: ProfileRepository,
    private val signInUseCase: SignInUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val socialAuthUseCase: LoyaltyUpdateUseCase,
    private val policiesInteractor: StringTransform,
    val passwordPolicyEnforcer: PasswordPolicyEnforcer,
    val recaptchaTask: Task<RecaptchaTasksClient>,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
): BaseViewModel(
    errorManager,
    navigationManager
) {
    val profileState = accountRepository.observeLocalProfile()
    /**
     * Non-null while a submission runs: App for e-mail sign-in and sign-up, otherwise the social
     * platform. launchJob sets it back to null when a job ends normally.
     */
    val submitState = MutableStateFlow<SocialProvider?>(null)
    /** The platform of the last social sign-in; unlike submitState it stays once that sign-in ends. */
    val socialProvider = MutableStateFlow<SocialProvider?>(null)
    /**
     * Taken from the "backEnabled" saved-state argument, defaulting to true when absent, and never
     * changed afterwards.
     */
    private val backEnabledFlow = MutableStateFlow(
        AccountNavigationSubgraph.SignInNavigationNode.NavArgs(
            savedStateHandle.get<Boolean>("backEnabled") ?: true
        ).backEnabled
    )

    val actionFlow = MutableSharedFlow<UiEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Keeps only the newest e-mail. With one extra slot and DROP_OLDEST, emit never suspends, and
     * a second address sent before collection replaces the first.
     */
    val emailFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** A social sign-in that the server could not match to an e-mail (56011), waiting for one. */
    val eventFlow = MutableSharedFlow<SocialConnectResultData?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * There is one job per submission kind, so a new sign-in cancels only an earlier sign-in,
     * never a running sign-up or social sign-in.
     */
    private var signInJob: Job? = null
    private var signUpJob: Job? = null
    private var socialAuthJob: Job? = null

    init {
        viewModelScope.launch {
            // Every non-null profile the repository emits triggers routing, and the Boolean result
            // is ignored.
            profileState.collect { profile ->
                if (profile != null) {
                    navigateForProfile(profile)
                }
            }
        }

        viewModelScope.launch { AuthStateCombiner(this@AuthViewModel).collectAuthResults() }

        viewModelScope.launch {
            emailFlow.collectLatest {
                // Blank addresses are dropped. A non-blank one reopens sign-in with argument true,
                // and the inclusive popUpTo removes the current sign-in entry so only one stays on
                // the stack.
                if(it.isBlank()) return@collectLatest
                navigate(AccountNavigation.SignInDestination.createRoute(true), NavigationOptions {
                    popUpTo = AccountNavigation.SignInDestination.route
                    inclusive = true
                })
            }
        }
    }

    /**
     * This is empty until the fetch below finishes, and empty again if it fails. Jobs read it when
     * their block runs, so a submission made before the fetch ends sends it empty.
     */
    var recaptchaToken: String = ""

    init {
        // Token sent along with the sign in and sign up requests
        viewModelScope.launch {
            try {
                recaptchaToken = recaptchaTask.await().executeTask(RecaptchaAction.LOGIN).await()
            } catch(error: Exception) {
                recaptchaToken = ""
            }
        }
    }

    /**
     * handleError maps each error before it reaches the screen. WhileSubscribed(5_000) keeps the
     * combination running five seconds after the last collector leaves. EMPTY is shown until every
     * source has emitted.
     */
    val state = combine(
        backEnabledFlow,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { signInBackEnabled, loading, error ->
        AuthViewState(signInBackEnabled, loading, error?.let { handleError(it) })
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AuthViewState.EMPTY)


    /**
     * Failures are reported to errorManager instead of propagating. submitState is cleared when
     * the job ends, unless it was cancelled.
     */
    private fun launchJob(block: suspend() -> Any?): Job = viewModelScope.launch {
        try {
            @Suppress("UNCHECKED_CAST")
            AuthJobRunner(this@AuthViewModel) { block() as app.resource.Result<UserProfileBoImpl> }.run()
        } catch(error: Throwable) {
            // Cancellation is rethrown so that a replaced or cleared job ends quietly instead of
            // being reported as an error.
            if (error is CancellationException) throw error
            errorManager.report(ErrorInfo.Wrapped(message = error.message, cause = error))
        } finally {
            // A new submission sets submitState before cancelling the old job, so clearing it on
            // cancellation would wipe the newer value.
            if (isActive) submitState.value = null
        }
    }

    /**
     * The buffered flow lets this emit return at once, even when no collector is ready.
     */
    fun setMissingSocialPlatformEmailAddress(email: String) {
        viewModelScope.launch {
            emailFlow.emit(email)
        }
    }

    /**
     * Returns true only when it navigated to a pending step. When several steps are pending, the
     * first in this order wins: name, phone, marketing, external marketing.
     * A step already on top is not opened again (the screen and this view model both route on the
     * same profile).
     */
    fun navigateForProfile(profile: UserProfileBoImpl): Boolean {
        // Profile needs nothing more from the user
        if (!profile.needsBelsaLia() && profile.hasPhoneNumber() &&
            !profile.needsMarketingPreference() && profile.hasExternalMarketingPreference()) {
            return false
        }
        when {
            // Example: with needsBelsaLia false and phoneValid false, phone verification opens.
            // launchSingleTop keeps a repeated emission of the same profile from stacking a second
            // copy.
            profile.needsBelsaLia() -> {
                navigate(AccountNavigation.BelsaLiaDestination.route) { launchSingleTop = true }
            }
            !profile.phoneValid -> {
                navigate(AccountNavigation.PhoneNumberVerifyDestination.createRoute()) { launchSingleTop = true }
            }
            // The step done before (its screen may not have left yet) goes from over the sign-in.
            profile.needsMarketingPreference() -> {
                navigate(AccountNavigation.MarketingPreferenceDestination.route) { launchSingleTop = true; popUpTo(AccountNavigation.SignInDestination.route) }
            }
            !profile.skipAskingForExternalMarketingPreference -> {
                navigate(AccountNavigation.ExternalMarketingPreferenceDestination.route) { launchSingleTop = true; popUpTo(AccountNavigation.SignInDestination.route) }
            }
            else -> {
                return false
            }
        }
        return true
    }

    override suspend fun processAction(action: UiEvent) {
        when(action) {
            is AuthEffect.SignInEffect -> {
                submitState.value = SocialProvider.App.INSTANCE
                val email = action.email
                val password = action.password
                // Cancelling here leaves the submitState just set, because the cancelled job's
                // finally block skips the reset.
                if (signInJob?.isActive == true) {
                    signInJob?.cancel()
                }
                signInJob = launchJob {
                    // The token is read when the block runs, not when the action arrives.
                    val params = SignInUseCase.Params(email, password, recaptchaToken)

                    signInUseCase(params)
                }
            }
            is AuthEffect.SignUpEffect -> {
                submitState.value = SocialProvider.App.INSTANCE
                val params = action.params
                if (signUpJob?.isActive == true) {
                    signUpJob?.cancel()
                }
                signUpJob = launchJob {
                    // copy replaces any token the action carried with the current one.
                    signUpUseCase(params.copy(recaptchaToken = recaptchaToken))
                }
            }
            is AuthEffect.SocialAuthEffect -> {
                val provider = action.socialConnectResultData.platform
                submitState.value = provider
                socialProvider.value = provider
                // submitState and socialProvider are set here, not in socialAuth, so calling
                // socialAuth directly changes neither.
                socialAuth(action.socialConnectResultData)
            }
            is AuthEffect.OpenHyperlinkEffect -> {
                val hyperlink = action.hyperlink
                // A null result from transform means nothing is opened.
                policiesInteractor.transform(hyperlink)?.also { location ->
                    navigate(location, NavigationOptions())
                }
            }
            is AuthEffect.ErrorEffect -> {
                // Reported with a null code and the action's message, so it reaches state like any
                // other error.
                errorManager.report(ErrorInfo.ErrorDetails(null, action.message))
            }
            is UiEvent.Back -> {
                // Back waits for every running submission to finish before the base class handles
                // it. A null or finished job returns at once.
                signInJob?.join()
                signUpJob?.join()
                socialAuthJob?.join()
                super.processAction(action)
            }
            else -> super.processAction(action)
        }
    }

    fun socialAuth(socialConnectResult: SocialConnectResultData) {
        if (socialAuthJob?.isActive == true) {
            socialAuthJob?.cancel()
        }
        socialAuthJob = launchJob {
            socialAuthUseCase(LoyaltyUpdateUseCase.LoyaltyUpdateParams(socialConnectResult))
        }
    }

    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        if(error.data is AccountApiError) {
            val throwable = error.data as AccountApiError
            // Only application code 1003 is replaced, by ErrorDetails with code 56006 and the
            // original message. Any other error goes to the base mapping.
            when(throwable.application_code) {
                1003 -> return ErrorInfo.ErrorDetails(56006, error.message)
            }
        }
        return super.handleError(error)
    }
}
