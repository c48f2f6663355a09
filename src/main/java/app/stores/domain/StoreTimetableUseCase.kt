/*
 * Parses a store from JSON through the repository on the io dispatcher. It returns the store's
 * one-week timetable as pairs of a date-time and that day's time intervals.
 */
package app.stores.domain

import app.resource.AppDispatchers
import app.resource.Result
import app.stores.data.StoresRepository
import app.usecase.UseCase
import app.time.TimeInterval
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StoreTimetableUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : UseCase<StoreTimetableUseCase.Params, List<Pair<ZonedDateTime, List<TimeInterval>>>>() {

    data class Params(val json: JSONObject)

    override suspend fun doWork(params: Params): List<Pair<ZonedDateTime, List<TimeInterval>>> =
        withContext(dispatchers.io) {
            val result = storesRepository.parseStore(params.json)
            /**
             * Every result other than AddressResultSuccess gives an empty list, so callers can't
             * tell that case apart from a store with no opening intervals.
             */
            when (result) {
                is Result.AddressResultSuccess -> result.data.oneWeekTimetable
                else -> emptyList()
            }
        }
}
