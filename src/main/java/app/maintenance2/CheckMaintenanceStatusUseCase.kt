/*
 * Fetches the maintenance status on the IO dispatcher through the remote data source's request
 * executor. The response is mapped to a pair of maintenance flag and message, and that pair is
 * handed to the settings interactor before success is reported. Errors and loading results are
 * passed back unchanged, and the settings are not touched for them.
 */
package app.maintenance2

import app.maintenance.MaintenanceRepository
import app.maintenance.MaintenanceStatusRequest
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceStatusDto
import app.resource.AppDispatchers
import app.resource.Result
import app.settings2.SettingsInteractor
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CheckMaintenanceStatusUseCase(
    private val maintenanceRepository: MaintenanceRepository,
    private val settingsInteractor: SettingsInteractor,
    private val dispatchers: AppDispatchers
) : UseCase2<CheckMaintenanceStatusUseCase.Params>() {

    override suspend fun execute(parameter: Params): Result<Unit> = withContext(dispatchers.io) {
        val remoteDataSource = maintenanceRepository.remoteDataSource
        // The mapper turns a null DTO into null and a null maintenanceMode into true, so missing
        // fields lean toward maintenance.
        val response = remoteDataSource.networkRequestExecutor.execute(
            { MaintenanceStatusRequest(remoteDataSource)() },
            { status: MaintenanceStatusDto? -> status?.let { (it.maintenanceMode ?: true) to it.maintenanceMessage } }
        )
        // Without data the system is treated as under maintenance.
        val (isMaintenance, data) = when (response) {
            is Result.AddressResultSuccess<*> -> response.data ?: (true to null)
            is Result.ResultError<*> -> return@withContext Result.ResultError(response.error)
            is Result.Loading<*> -> return@withContext Result.Loading(Unit)
        }

        // Reached only on success, so settings change only when an actual response was received.
        settingsInteractor.applyMaintenanceStatus(isMaintenance, data)
        Result.AddressResultSuccess(Unit)
    }

    object Params
}
