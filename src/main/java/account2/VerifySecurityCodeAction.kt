/*
 * Passes the code and the possibly null email to the public API's verifySecurityCode, after the
 * current language name.
 */
package account2

suspend fun AccountRemoteDataSourceDeps.verifySecurityCode(code: String, email: String?) =
    publicApiService.verifySecurityCode(
        languagesInteractor.getCurrentLanguage().getLanguageName(),
        code,
        email,
    )
