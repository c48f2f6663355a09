// Stand-ins for the two sign-in services that a run here cannot reach: Facebook's login screen (the
// FacebookActivity that the Facebook SDK opens) and Google's credential provider (Play services behind
// Credential Manager). Each answers in the service's place with the sign-in of the account a test names;
// the real SDKs carry that answer to the app's own callbacks.
package stubs.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

object SignInServices {

    /** Finishes the Facebook login screen that the app opened last: the user signs in as [userId]. */
    @Suppress("DEPRECATION")
    fun answerFacebookLogin(activity: Activity, userId: String, token: String) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("The Facebook login screen was not opened")
        check(started.intent.component?.className == FacebookActivity::class.java.name) { "Opened: ${started.intent}" }
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), userId, request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /** The Google account on the device: the provider answers with its ID token, or with none while it is null. */
    var googleAccount: GoogleIdTokenCredential? = null

    /**
     * Installs [GoogleProvider] as the device's credential provider, as Play services' metadata holder names
     * it; the platform's own credential service stays away, so Credential Manager asks the provider.
     */
    fun installGoogleProvider(context: Context) {
        ShadowServiceManager.setServiceAvailability("credential", false)
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = "androidx.credentials.playservices.CredentialProviderMetadataHolder"
            metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleProvider::class.java.name) }
        })
    }

    /** Credential Manager's provider in Play services' place: gets the device's Google account, creates nothing. */
    class GoogleProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
        override fun isAvailableOnDevice() = true

        override fun onGetCredential(
            context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
        ) {
            val account = googleAccount
            executor.execute {
                if (account == null) callback.onError(NoCredentialException()) else callback.onResult(GetCredentialResponse(account))
            }
        }

        override fun onCreateCredential(
            context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }

        override fun onClearCredential(
            request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: CredentialManagerCallback<Void?, ClearCredentialException>,
        ) = executor.execute { callback.onResult(null) }
    }
}
