/*
 * Fetches the language list over the network through the request executor and maps the response
 * into language objects.
 */
package app.languages2

import app.paging.NetworkRequestExecutor
import app.resource.Result
import languages.mapping.LanguagesMapper

class RemoteDataSource(
    private val apiService: LanguagesApi,
    private val networkRequestExecutor: NetworkRequestExecutor,
    private val languagesMapper: LanguagesMapper
) {

    suspend fun fetchLanguages(): Result<List<LanguagesDataSource>> {
        return networkRequestExecutor.execute(
            { apiService.getChannels("en") },
            { response -> languagesMapper.map(response!!) }
        )
    }
}
