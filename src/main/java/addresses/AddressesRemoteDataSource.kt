/*
 * Bundles the address API, language lookup, request executor and on-demand mapper providers that
 * the address actions use through its public fields.
 */
package addresses

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import javax.inject.Provider

class AddressesRemoteDataSource(
    val apiService: AddressApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val addressMapper: Provider<AddressDtoMapper>,
    val addressBoMapper: Provider<AddressBoMapper>
)
