/*
 * Maps the address to a DTO and posts it with the current language name.
 */
package addresses

import ro.ixnenia.bringo.addresses.data.AddressBo

suspend fun AddressesRemoteDataSource.addressCreate(address: AddressBo) =
    apiService.createAddress(languagesInteractor.getCurrentLanguage().languageName, addressBoMapper.get().toAddressDto(address))
