/*
 * Signs in with the stored email, password and device id: each invocation reads the current
 * language name and the device registration id, then passes all five to the public API's signIn,
 * whose result is returned typed only as Any?.
 */
package account2

class SignInLambda(
    private val dataSource: AccountRemoteDataSourceDeps,
    private val email: String,
    private val password: String,
    private val deviceId: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = with(dataSource) {
        // api
        val api = publicApiService

        val lang = languagesInteractor.getCurrentLanguage().languageName

        // push notification token is null handled
        val fcmToken = fcmInteractor.getDeviceRegistrationId() ?: ""

        api.signIn(
            email = email,
            lang = lang,
            password = password,
            deviceID = deviceId,
            fcmToken = fcmToken,
        )
    }
}
