package app.network2

import okhttp3.Request

/**
 * Adds the bearer token to a request.
 */
object RequestAuthorizer {
    /** The request with an "Authorization: Bearer" header; unchanged when [token] is blank. */
    fun authorize(request: Request, token: String): Request =
        if (token.isBlank()) request
        else request.newBuilder().header("Authorization", "Bearer $token").build()
}
