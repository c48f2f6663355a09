/*
 * Builds one analytics event from a signed-in user profile and sends it. The profile's isNew flag
 * picks the branch: either a sign-up event filled from profile fields and the locale, or a login
 * event tagged as a first login on this device or a recurring one. Each branch fills a params
 * builder, wraps it in an event builder, names the event and attaches parameter objects. It then
 * constructs the event, and the single send happens after the when.
 */
package account.auth

import app.analytics.Analytics
import app.analytics.AbstractEventAction
import app.analytics.params.LoginRequest
import app.analytics.params.MethodParam
import app.analytics.params.SignUpEvent
import app.analytics.params.UserIdParam
import app.analytics.params.UserIdParam2
import app.analytics.params.VisitorEmailOrFaq
import app.analytics.params.VisitorFirstRegisterParam
import app.analytics.params.VisitorLanguageAction
import app.analytics.params.VisitorLastNameParam
import app.analytics.params.MethodParam2
import util2.format
import util2.toSystemZone
import app.permissions.ui.SwitchingFunction0
import app.permissions.ui.VisitorFirstNameSupplier
import app.permissions.ui.VisitorPhoneSupplier
import app.settings.SettingsValueProvider
import app.swipeable.LoginTypeParam
import account2.SocialProvider
import userprofile.UserProfileBoImpl
import java.time.ZonedDateTime
import java.util.Locale

// Sends a sign-up event for new accounts and a login event otherwise.
suspend fun AuthTrackingCoroutine(
    authData: UserProfileBoImpl,
    locale: Locale,
    analytics: Analytics,
) {
    val id = authData.id
    
    val provider: SocialProvider? = authData.authPlatformProvider
    // A when on a non-null Boolean with both branches is exhaustive, so event is always assigned.
    // Each branch's value is its last expression, which is the constructed event.
    val event: AbstractEventAction<*, *> = when (authData.isNew) {
        true -> {
            val paramsBuilder = SignUpEvent.Params.Builder().apply {
                // A null provider gives an empty method string instead of null.
                method = provider?.name.orEmpty()
                userId = id
                marketingOptIn = authData.acceptMarketingPolicy
                firstName = authData.firstName
                lastName = authData.lastName
                phoneNumber = authData.phoneNumber
                email = authData.email
                language = locale.language
            }
            val builder = SignUpEvent.Builder(SignUpEvent.Params(paramsBuilder))
            builder.name = "sign_up"
            builder.addParam(MethodParam2(builder, 0))
            // The user-id parameter is added only when the built params hold a non-null userId.
            builder.params.userId?.let { builder.addParam(UserIdParam2(it)) }
            builder.addParam(SwitchingFunction0(builder, 1))
            builder.addParam(VisitorFirstNameSupplier(builder, 1))
            builder.addParam(VisitorLastNameParam(builder))
            builder.addParam(VisitorPhoneSupplier(builder, 1))
            builder.addParam(VisitorEmailOrFaq(builder, 0))
            builder.addParam(VisitorLanguageAction(builder, 0))
            // Today's date, added only when it formats to a non-blank string
            val registerDate = ZonedDateTime.now().toSystemZone()
                ?.format("dd/MM/yyyy", Locale.US)
                ?.takeUnless { it.isBlank() }
            if (registerDate != null) {
                builder.addParam(VisitorFirstRegisterParam(registerDate))
            }
            SignUpEvent(builder)
        }
        false -> {
            val paramsBuilder = LoginRequest.LoginParams.LoginParamsBuilder().apply {
                method = provider?.name.orEmpty()
                // For example, firstSignInOnDevice = true gives loginType "app_first_login", and
                // false gives "recurring_login".
                loginType = when (authData.firstSignInOnDevice) {
                    true -> "app_first_login"
                    false -> "recurring_login"
                }
                userId = id
            }
            val builder = LoginRequest.LoginRequestBuilder(LoginRequest.LoginParams(paramsBuilder))
            builder.name = "login"
            builder.addParam(MethodParam(builder))
            builder.addParam(LoginTypeParam(builder, 1))
            builder.params.userId?.let { builder.addParam(UserIdParam(it)) }
            // Unlike the sign-up branch, this passes the current time without formatting it. It is
            // skipped only when toSystemZone returns null.
            ZonedDateTime.now().toSystemZone()?.let { builder.addParam(SettingsValueProvider(it)) }
            LoginRequest(builder)
        }
    }
    // Exactly one event is sent per call, whichever branch ran.
    analytics.sendEvent(event)
}
