/*
 * Attaches a bearer token to each outgoing OkHttp request: the token manager supplies the token,
 * RequestAuthorizer builds the authorized request, and the chain then proceeds with it.
 */
package app.network2

import app.paging.AuthInterceptor
import app.paging.BearerToken.TokenManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class BearerTokenInterceptor(
    private val tokenManager: TokenManager
) : Interceptor, AuthInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // runBlocking holds the OkHttp worker thread until the suspending token lookup returns,
        // because intercept must return a Response synchronously.
        val newRequest = runBlocking(EmptyCoroutineContext) {
            val token = tokenManager.getBearerToken()
            RequestAuthorizer.authorize(request, token)
        }
        return chain.proceed(newRequest)
    }
}
