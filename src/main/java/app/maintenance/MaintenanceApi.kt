/*
 * Declares a Retrofit GET for the maintenance status. The language code goes into the path, and
 * results come wrapped with a typed error body.
 */
package app.maintenance

import network.result.NetworkResponse
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceApiError
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceStatusDto
import retrofit2.http.GET
import retrofit2.http.Path

interface MaintenanceApi {
    @GET("public/v3/{lang}/admin/maintenance")
    suspend fun getMaintenanceStatus(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<MaintenanceStatusDto, MaintenanceApiError>
}
