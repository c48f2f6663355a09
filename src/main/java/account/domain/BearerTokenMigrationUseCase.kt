/*
 * Wraps an access and refresh token pair in a BearerTokenDto and passes it to the profile
 * repository's auth-result handling. The DTO goes in as a successful result with the App social
 * provider, and all of this runs on the IO dispatcher.
 */
package account.domain

import account2.ProfileRepository
import account2.SocialProvider
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.network.auth.BearerTokenDto

class BearerTokenMigrationUseCase(
    private val accountRepository: ProfileRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<BearerTokenMigrationUseCase.TokenParams>() {

    override suspend fun execute(params: TokenParams): Result<* > {
        return withContext(dispatchers.io) {
            val bearerTokenDto = BearerTokenDto(
                accessToken = params.accessToken,
                refreshToken = params.refreshToken,
            )
            // This call is the last expression, so its return value becomes the result of
            // withContext and of execute.
            accountRepository.handleAuthResult(
                Result.AddressResultSuccess(bearerTokenDto),
                SocialProvider.App.INSTANCE
            )
        }
    }

    data class TokenParams(
        val accessToken: String,
        val refreshToken: String
    ) {
        override fun toString(): String =
            "Params(accessToken=$accessToken, refreshToken=$refreshToken)"
    }

}
