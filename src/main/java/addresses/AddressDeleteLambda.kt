/*
 * Deletes an address by id through the API under the current language.
 */
package addresses

suspend fun AddressesRemoteDataSource.addressDelete(id: Long) =
    apiService.deleteAddress(languagesInteractor.getCurrentLanguage().languageName, id)
