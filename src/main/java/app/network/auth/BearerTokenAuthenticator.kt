/*
 * Handles authorization failures for OkHttp requests that carry a bearer token by refreshing the
 * token and rebuilding the request with the new value. authenticate drops requests that have no
 * bearer header, and it drops them when the user is not logged in. It runs refreshTokenAndRetry
 * under a lock on this instance, so concurrent failures refresh one at a time. If the refresh is
 * rejected with 401, the stored token is deleted and a package-scoped expiry broadcast is sent.
 */
package app.network.auth

import android.content.Intent
import app.di2.BringoApplicationBase
import app.logging2.Logger2
import app.paging.BearerToken
import app.paging.TokenExpiryHandler
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class BearerTokenAuthenticator(
  val context: BringoApplicationBase,
  val tokenManager: BearerToken.TokenManager,
  val dispatchers: AppDispatchers,
  val logger: Logger2,
) : TokenExpiryHandler {

  /**
   * The broadcast is confined to this app's package and delivered only to receivers holding the
   * permission built from the package name.
   */
  override fun sendAuthorizationExpiredBroadcast() {
    logger.logDebug("AUTHORIZATION_TOKEN_EXPIRED. Sending broadcast")
    context.sendBroadcast(
      Intent(
        context.packageName + ".core.network.intent.action.AUTHORIZATION_TOKEN_EXPIRED",
      ).apply {
        `package` = context.packageName
      },
      context.packageName + ".core.network.permission.AUTHORIZATION_TOKEN_EXPIRED",
    )
  }

  override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
    // Takes the token text after the first space, so "Bearer abc123" gives "abc123"; this is
    // compared later with the stored token.
    val oldToken = response.request.header("Authorization")?.substringAfter(' ')?.trim()
    val authHeader = response.request.header("Authorization")
    // Only requests sent with a bearer token are retried.
    if (authHeader == null || !authHeader.startsWith(prefix = "Bearer", ignoreCase = true)) {
      return@runBlocking null
    }
    if (!tokenManager.isLoggedIn()) {
      return@runBlocking null
    }
    withContext(dispatchers.io) {
      synchronized(this@BearerTokenAuthenticator) {
        // The inner runBlocking lets the suspend refresh run inside synchronized, where suspension
        // points are not allowed; the IO thread stays blocked until the refresh finishes.
        runBlocking { refreshTokenAndRetry(response, oldToken) }
      }
    }
  }

  private suspend fun refreshTokenAndRetry(response: Response, oldToken: String?): Request? {
    var newToken: String? = tokenManager.getBearerToken()
    // Refresh only if no other request has replaced the token meanwhile.
    if (oldToken == newToken) {
      val result = tokenManager.fetchAndRefreshToken()
      if (
        result is Result.ResultError<*> &&
        result.error.code == 401
      ) {
        // Cleanup is launched on the main dispatcher without being awaited, so the code below
        // continues without waiting for the token deletion.
        CoroutineScope(dispatchers.main).launch {
          tokenManager.deleteToken()
          logger.logDebug("AUTHORIZATION_TOKEN_EXPIRED. Sending broadcast")
          context.sendBroadcast(
            Intent(
              context.packageName + ".core.network.intent.action.AUTHORIZATION_TOKEN_EXPIRED",
            ).apply {
              `package` = context.packageName
            },
            context.packageName + ".core.network.permission.AUTHORIZATION_TOKEN_EXPIRED",
          )
        }
      }
      val newTokenResp = result.data
      newTokenResp?.let { tokenManager.updateToken(it) }
      newToken = newTokenResp?.accessToken
    }
    // If there is no token, whether stored or refreshed, no retry request is built.
    if (newToken == null) {
      return null
    }
    return response.request.withToken(newToken)
  }
}

/** The same request with its Authorization header set to the bearer token. */
private fun Request.withToken(token: String): Request =
  newBuilder().header("Authorization", "Bearer $token").build()
