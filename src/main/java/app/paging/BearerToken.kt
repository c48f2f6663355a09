package app.paging

import app.resource.Result
import ro.ixnenia.bringo.network.auth.BearerTokenDto

/**
 * The signed-in user's token pair, and when it was issued (epoch ms).
 */
interface BearerToken {
    val accessToken: String

    val refreshToken: String

    val timestamp: Long

    /**
     * Keeps the token pair on the device and renews it (app.auth.BearerTokenRepository).
     */
    interface TokenManager {
        /** The stored refresh token, empty when none is stored. */
        suspend fun getRefreshToken(): String

        /** The stored access token, empty when none is stored. */
        suspend fun getBearerToken(): String

        suspend fun updateToken(token: BearerToken)

        suspend fun deleteToken()

        /** Renews the stored pair with its refresh token; a 401 error when none is stored. */
        suspend fun fetchAndRefreshToken(): Result<BearerTokenDto>

        /** Both tokens are stored. */
        suspend fun isLoggedIn(): Boolean
    }
}
