/*
 * Sends an edited address to the server by reading the current language name, mapping the business
 * object to a DTO and calling the update endpoint for the given id.
 */
package addresses

import ro.ixnenia.bringo.addresses.data.AddressBo

class AddressUpdateAction(
    private val dataSource: AddressesRemoteDataSource,
    private val addressId: Long,
    private val addressBo: AddressBo
) {

    suspend operator fun invoke() = dataSource.run {
        val currentLanguage = languagesInteractor.getCurrentLanguage().languageName
        val addressDto = addressBoMapper.get().toAddressDto(addressBo)
        apiService.updateAddress(currentLanguage, addressId, addressDto)
    }
}
