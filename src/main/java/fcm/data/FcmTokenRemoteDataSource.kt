/*
 * Groups the API service, bearer token manager, request executor and language interactor injected
 * for remote FCM token calls.
 */
package fcm.data

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import app.paging.BearerToken.TokenManager
import javax.inject.Inject

internal class FcmTokenRemoteDataSource @Inject constructor(
    val apiService: ApiService,
    val tokenManager: TokenManager,
    val networkRequestExecutor: NetworkRequestExecutor,
    val languagesInteractor: LanguagesInteractor
)
