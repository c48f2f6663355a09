package app.stores.domain

import app.resource.AppDispatchers
import app.resource.Payload
import app.resource.Result
import app.stores.data.StoresRepository
import app.usecase.UseCase
import app.time.TimeInterval
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext

class StoreTimetableUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : UseCase<StoreTimetableUseCase.Params, List<Pair<ZonedDateTime, List<TimeInterval>>>>() {

    data class Params(val data: Payload.StoreTimetableData)

    /**
     * Failures collapse to an empty list, so callers cannot tell a parse error from a store
     * without hours.
     */
    override suspend fun doWork(params: Params): List<Pair<ZonedDateTime, List<TimeInterval>>> =
        withContext(dispatchers.io) {
            val result = storesRepository.parseStore(params.data.json)
            when (result) {
                is Result.AddressResultSuccess -> result.value?.oneWeekTimetable.orEmpty()
                else -> emptyList()
            }
        }
}
