/*
 * Fetches the maintenance status in the current language. It reads the current language's name
 * from the data source's interactor and sends it as the path code of the API call.
 */
package app.maintenance

import network.result.NetworkResponse
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceApiError
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceStatusDto

class MaintenanceStatusRequest(private val remoteDataSource: MaintenanceRemoteDataSource) {
    suspend operator fun invoke(): NetworkResponse<MaintenanceStatusDto, MaintenanceApiError> {
        val languageName = remoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName()
        return remoteDataSource.apiService.getMaintenanceStatus(languageIsoCode = languageName)
    }
}
