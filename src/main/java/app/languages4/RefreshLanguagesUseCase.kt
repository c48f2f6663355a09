/*
 * Reloads languages through the repository on the IO dispatcher and reports success; Params
 * carries no data.
 */
package app.languages4

import app.languages2.LanguagesRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class RefreshLanguagesUseCase(
    private val languagesRepository: LanguagesRepository,
    private val dispatchers: AppDispatchers
) : UseCase2<RefreshLanguagesUseCase.Params>() {

    override suspend fun execute(parameter: Params): Result<Unit> = withContext(dispatchers.io) {
        languagesRepository.loadLanguages()
        // Success is reported only once loadLanguages returns; an exception thrown there leaves
        // this block without producing a Result.
        Result.AddressResultSuccess(Unit)
    }

    object Params
}
