/*
 * Reports a social sign-in failure as an ErrorEffect through onError, using the throwable's
 * message or, when the throwable or its message is null, the generic account error string; the
 * provider is ignored.
 */
package account.auth

import android.content.Context
import app.util3.ActivityUtils
import account2.SocialProvider
import ro.ixnenia.bringo.ma.R

class AuthErrorHandler2(
    private val context:Context,
    private val onError: (AuthEffect) -> Unit
) : (SocialProvider, Throwable?) -> Unit {

    override fun invoke(authPlatformProvider: SocialProvider, throwable: Throwable?) {
        val error = throwable?.message ?: ActivityUtils.getString(context, R.string.account_err_generic)
        onError(AuthEffect.ErrorEffect(error))
    }
}
