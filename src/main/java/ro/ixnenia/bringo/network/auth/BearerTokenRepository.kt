/*
 * Holds the token store and dispatchers; it defines no behaviour of its own.
 */
package ro.ixnenia.bringo.network.auth

import app.resource.AppDispatchers

class BearerTokenLocalDataSource(
    val dataStoreManager: BearerTokenParamsSerializer,
    val dispatchers: AppDispatchers,
)
