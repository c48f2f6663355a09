/*
 * Keeps the access and refresh token pair in a local data store and hands refreshes to the remote
 * data source. Each read takes the first emission of the token flow, so it reflects storage at
 * call time. A refresh result is returned without being saved, so persisting it is left to callers
 * of updateToken.
 */
package app.auth

import app.paging.BearerToken
import app.resource.AppDispatchers
import app.resource.Result
import app.core.errors.ErrorInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.network.auth.BearerTokenDto
import ro.ixnenia.bringo.network.auth.BearerTokenLocalDataSource
import ro.ixnenia.bringo.network.auth.BearerTokenParamsSerializer

/**
 * Implementation of TokenManager that uses a local data source for token storage and a remote data source for refreshing tokens.
 */
class BearerTokenRepository(
    localDataSource: BearerTokenLocalDataSource,
    private val remoteDataSource: BearerTokenRemoteDataSource,
    private val dispatchers: AppDispatchers
) : BearerToken.TokenManager {
    private val localDataSource: BearerTokenLocalDataSource = localDataSource

    private suspend fun getToken() : BearerToken? {
        return withContext(localDataSource.dispatchers.io) {
            localDataSource.dataStoreManager.tokenFlow().map { proto ->
                BearerTokenDto(
                    accessToken = proto.accessToken,
                    refreshToken = proto.refreshToken,
                    timestamp = proto.timestamp
                )
            }.first()
        }
    }

    override suspend fun getRefreshToken(): String {
        return withContext(dispatchers.io) {
            // When getToken yields null the result is an empty string rather than null, and
            // isLoggedIn treats a blank value as logged out.
            getToken()?.refreshToken ?: ""
        }
    }

    override suspend fun getBearerToken(): String {
        return withContext(dispatchers.io) {
            getToken()?.accessToken ?: ""
        }
    }

    /**
     * The stored timestamp is the save time rather than token.timestamp, so the remote source's
     * 30-day check counts from the last save.
     */
    override suspend fun updateToken(token: BearerToken) {
        withContext(dispatchers.io) {
            localDataSource.dataStoreManager.saveToken(
                BearerTokenParamsSerializer.BearerTokenParams(
                    accessToken = token.accessToken,
                    refreshToken = token.refreshToken,
                    timestamp = System.currentTimeMillis()
                )
            )
        }
    }

    override suspend fun deleteToken() {
        // Unlike the other operations, clearing runs on the caller's dispatcher with no switch to
        // io.
        localDataSource.dataStoreManager.clearToken()
    }

    override suspend fun fetchAndRefreshToken(): Result<BearerTokenDto> {
        // A missing token produces a local 401 error without any network call, so none of the
        // remote source's error logging runs.
        return getToken()?.let {
            remoteDataSource.refreshBearerToken(it)
        } ?: Result.error(ErrorInfo.Network.Http(code = 401, message = "No token found"))
    }

    override suspend fun isLoggedIn(): Boolean {
        // Each check reads storage separately, and both tokens must be non-blank for the user to
        // count as logged in.
        if (getBearerToken().isBlank())
            return false
        if (getRefreshToken().isBlank())
            return false
        return true
    }

}
