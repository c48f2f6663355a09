/*
 * Builds the maps API entry point for a user's component manager through a shared factory
 * instance, returning null when resolution throws.
 */
package app.maps.api

import app.account.session.UserComponentManager
import app.di.EntryPointResolver

class ApiFactory {


    companion object {

        @JvmField
        val instance: ApiFactory = ApiFactory()

        @JvmStatic
        fun createApi(userManager: UserComponentManager): MapsApi? {
            return kotlin.runCatching {
                EntryPointResolver.resolve(MapsApi::class.java,userManager)
            }.getOrNull()
        }
    }
}
