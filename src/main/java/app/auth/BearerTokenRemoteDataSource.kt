/*
 * Refreshes a bearer token through the API using the shared request executor. On failure it logs
 * an exception chosen by the error type and by the token's age, then returns the result unchanged.
 * The caller gets the same Result in every case, because the logging has no effect on what is
 * returned.
 */
package app.auth

import app.languages.LanguagesInteractor
import app.logging2.Logger2
import app.paging.BearerToken
import app.paging.NetworkRequestExecutor
import app.resource.Result
import ro.ixnenia.bringo.network.auth.BearerTokenDto

class BearerTokenRemoteDataSource(
    private val apiService: BearerTokenApi,
    private val languagesInteractor: LanguagesInteractor,
    private val networkRequestExecutor: NetworkRequestExecutor,
    private val logger: Logger2
) {
    /**
     * Refreshes the bearer token by making a network request to the API.
     *
     * @return Result containing the new BearerTokenDto or error information
     */
    suspend fun refreshBearerToken(
        token: BearerToken
    ): Result<BearerTokenDto> {
        // The current language is read inside the request lambda, so each execution uses whichever
        // language is active at that moment.
        val result =  networkRequestExecutor.execute({
            val languageName = languagesInteractor.getCurrentLanguage().getLanguageName()
            apiService.refreshToken(
                languageIsoCode = languageName, refreshToken = token.refreshToken
            )
        }, { it!! }
        )
        // Only do the extra logging if it's an error
        if (result is Result.ResultError) {
            val errorInfo = result.error
            if (errorInfo.code == 401) {
                // The token's timestamp is set by BearerTokenRepository.updateToken to the save
                // time, so this measures time since the last save. For a token saved 10 days ago
                // it is about 864,000,000 ms, below the 2,592,000,000 ms 30-day threshold, so the
                // early-expiry branch runs and reports 10 days by integer division.
                val sinceLastRefresh = System.currentTimeMillis() - token.timestamp

                // Token expired before the 30 days it should stay valid
                if (sinceLastRefresh < 30L * 24 * 60 * 60 * 1000) {
                    logger.forTag("refreshBearerToken").logException(
                        TokenRefreshException(
                            "refreshBearerToken AUTHORIZATION_TOKEN_EXPIRED before 30 days: ${sinceLastRefresh / (24 * 60 * 60 * 1000)} days"
                        )
                    )
                } else {
                    logger.forTag("refreshBearerToken").logException(
                        BearerTokenException(
                            "refreshBearerToken AUTHORIZATION_TOKEN_EXPIRED ${token.timestamp}"
                        )
                    )

                }
            }
            else {
                // Any failure other than 401 is logged with its code and message and gets no age
                // check.
                logger.forTag("refreshBearerToken").logException(
                    TokenValidationException("refreshBearerToken errorCode: ${errorInfo.code} msg:${errorInfo.message}")
                )
            }
        }
        return result
    }
}
