package app.addresses

import addresses.SetupStateFlow
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * The current delivery address, its coordinates and the address migrations of older app versions.
 */
interface AddressesInteractor {

    fun getCoordinatesFlow(): Flow<Result<Pair<Double, Double>>>

    fun getAddressesFlow(): Flow<Result<AddressBo?>>

    fun getAddressesPagingSource(): SetupStateFlow

    suspend fun refreshCurrentAddress(address: AddressBo)

    suspend fun hasConfirmedAddress(): Boolean

    suspend fun refresh()

    suspend fun clearAddresses()

    suspend fun migrateAddressJson(address: String)

    suspend fun setNegativeLongitude()
}
