package app.maintenance

import network.result.NetworkResponse
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceApiError
import ro.ixnenia.bringo.network.maintenance.data.MaintenanceStatusDto
import vy.f_2
import vy.s_2

interface MaintenanceApi {
    /**
     * The {lang} segment is filled from languageIsoCode on each call.
     */
    @f_2("public/v3/{lang}/admin/maintenance")
    suspend fun getMaintenanceStatus(
        @s_2("lang") languageIsoCode: String
    ): NetworkResponse<MaintenanceStatusDto, MaintenanceApiError>
}
