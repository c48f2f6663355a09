/*
 * Turns a social sign-in failure into an error effect, showing the throwable's message or, when
 * the throwable or its message is null, a generic error string.
 */
package account.auth

import android.content.Context
import account2.SocialProvider
import ro.ixnenia.bringo.ma.R

class AuthErrorHandler(private val context: Context, private val onError: (AuthEffect) -> Unit): (
        SocialProvider, Throwable?)-> Unit{
        override fun invoke(authPlatformProvider: SocialProvider, e: Throwable?) {

           val message = e?.message ?: context.getString(R.string.account_err_generic)
           onError(AuthEffect.ErrorEffect(message))
        }
    }
