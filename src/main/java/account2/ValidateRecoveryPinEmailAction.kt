/*
 * Sends a RecoveryPinRequest to the public API's email PIN check, with the current language name
 * as the first argument.
 */
package account2

import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest

suspend fun AccountRemoteDataSourceDeps.validateRecoveryPinEmail(params: RecoveryPinRequest) =
    publicApiService.validateRecoveryPinEmail(
        languagesInteractor.getCurrentLanguage().getLanguageName(),
        params
    )
