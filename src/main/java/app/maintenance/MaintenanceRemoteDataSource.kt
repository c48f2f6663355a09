/*
 * Bundles the API service, language interactor and request executor that maintenance requests
 * reach through.
 */
package app.maintenance

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor

class MaintenanceRemoteDataSource(
    val apiService: MaintenanceApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor
)
