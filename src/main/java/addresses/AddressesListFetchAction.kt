/*
 * Requests shipping addresses from the server in the current language, passing fixed filter and
 * paging arguments.
 */
package addresses

class AddressesListFetchAction(private val dataSource: AddressesRemoteDataSource) {

    suspend operator fun invoke() = dataSource.run {
        val currentLanguage = languagesInteractor.getCurrentLanguage().languageName
        apiService.getAddresses(currentLanguage, "equal", "shipping", 1, 5000)
    }
}
