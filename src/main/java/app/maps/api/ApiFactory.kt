package app.maps.api

import app.account.session.UserComponentManager
import dagger.hilt.EntryPoints

class ApiFactory {


    companion object {

        @JvmField
        val instance: ApiFactory = ApiFactory()

        @JvmStatic
        fun createApi(userManager: UserComponentManager): MapsApi? {
            // Any throwable from resolve is caught, so callers get null instead of an exception.
            return kotlin.runCatching {
                EntryPoints.get(userManager, MapsApi::class.java)
            }.getOrNull()
        }
    }
}
