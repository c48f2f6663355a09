package app.paging

import okhttp3.Authenticator

/**
 * Renews an expired access token on a 401 answer (as OkHttp's Authenticator) and tells the app,
 * by broadcast, when the session cannot be renewed.
 */
interface TokenExpiryHandler : Authenticator {
    fun sendAuthorizationExpiredBroadcast()
}
