/*
 * Sends the params' fields plus the current language name to the public API's sendMessage, taking
 * the phone from internationalPhoneNumber.
 */
package account2

import app.account.help.SendMessageParams
import network.result.NetworkResponse
import ro.ixnenia.bringo.account.data.AccountApiError

/**
 * Suspend function object that sends a contact-form message; the API result is returned as it is.
 */
class SendMessageLambda(
    private val deps: AccountRemoteDataSourceDeps,
    private val request: SendMessageParams
) : suspend () -> NetworkResponse<Unit, AccountApiError> {

    override suspend operator fun invoke(): NetworkResponse<Unit, AccountApiError> = with(deps) {
        // api
        val api = publicApiService

        // Read at each invocation, not at construction, so a language change made after creating
        // this object still applies.
        val lang = languagesInteractor.getCurrentLanguage().languageName

        api.sendMessage(
            lang = lang,
            fullName = request.fullName,
            phone = request.internationalPhoneNumber,
            email = request.email,
            city = request.city,
            subject = request.subject,
            message = request.message
        )
    }
}
