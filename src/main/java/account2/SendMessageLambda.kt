package account2

import app.account.help.SendMessageParams

/**
 * Suspend function object that sends a contact-form message; the API result is returned untyped as
 * Any?.
 */
class SendMessageLambda(
    private val deps: AccountRemoteDataSourceDeps,
    private val request: SendMessageParams
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = with(deps) {
        // api
        val api = publicApiService

        // The message is tagged with the current app language.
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
