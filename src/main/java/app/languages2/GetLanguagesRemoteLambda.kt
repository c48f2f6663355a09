/*
 * Requests channels from the remote API service, always passing the language code "en".
 */
package app.languages2

class GetLanguagesRemoteLambda(private val repository: LanguagesRemoteDataSource) {
    suspend operator fun invoke() = repository.apiService.getChannels("en")
}
