/*
 * Groups the collaborators that the search helper functions take as one parameter: API, language,
 * request executor and tokens.
 */
package app.search2

import app.languages.LanguagesInteractor
import app.paging.BearerToken.TokenManager
import app.paging.NetworkRequestExecutor

class SearchRemoteDataSource(
    val apiService: SearchApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val tokenManager: TokenManager,
)
