/*
 * Implements AddressesInteractor on top of geolocation use cases, the addresses repository and a
 * Moshi instance. The coordinate and address streams are each built lazily once and then handed
 * out unchanged. hasConfirmedAddress and refresh read the first item of the address stream.
 * refreshCurrentAddress and setNegativeLongitude take the current address from a flow driven by
 * ObserveCurrentCollector, keep only non-null addresses, and write back through saveAddress with
 * both persistLocally and synchronize set. migrateAddressJson parses a JSON string with Moshi and
 * passes its fields to the migration use case.
 */
package app.addresses

import com.squareup.moshi.Moshi
import app.geolocation.AddressMigrationUseCase
import app.geolocation.CurrentAddressCoordinatesUseCase
import app.geolocation.AddressesStreamUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlin.math.abs
import addresses.AddressFlow
import addresses.AddressesRepository
import addresses.ObserveCurrentCollector
import addresses.SetupStateFlow
import app.resource.Result
import ro.ixnenia.bringo.addresses.AddressBoProto
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.db.models.AddressModel

class AddressesInteractorImpl(
    private val currentAddressCoordinatesUseCase: CurrentAddressCoordinatesUseCase,
    private val currentAddressUseCase: AddressesStreamUseCase,
    private val addressMigrationUseCase: AddressMigrationUseCase,
    private val addressesRepository: AddressesRepository,
    private val moshi: Moshi
) : AddressesInteractor {

    /**
     * Built on the first call to getCoordinatesFlow, and the same Flow object is returned on every
     * later call, so buildFlow runs at most once per instance.
     */
    private val _coordinatesFlow: Flow<Result<Pair<Double, Double>>> by lazy {
        currentAddressCoordinatesUseCase.buildFlow(CurrentAddressCoordinatesUseCase.DefaultInstance)
    }

    override fun getCoordinatesFlow(): Flow<Result<Pair<Double, Double>>> = _coordinatesFlow

    /**
     * Same lazy pattern as the coordinates stream; hasConfirmedAddress and refresh also read it
     * through getAddressesFlow.
     */
    private val _addressesFlow: Flow<Result<AddressBo?>> by lazy {
        currentAddressUseCase.buildFlow(AddressesStreamUseCase.DefaultInstance)
    }

    override fun getAddressesFlow(): Flow<Result<AddressBo?>> = _addressesFlow

    /**
     * Reads AddressBoProto settings from the local data store, wraps them in AddressFlow, then
     * wraps that in SetupStateFlow.
     */
    override fun getAddressesPagingSource(): SetupStateFlow {
        val pagingSource = addressesRepository.localDataSource.get().dataStoreManager
            .observeSettings<AddressBoProto>()

        val flow = AddressFlow(pagingSource)

        return SetupStateFlow(flow)
    }

    /**
     * Waits for the first non-null address from the repository observer, and first() throws
     * NoSuchElementException if that flow ends without one. The stored address is saved again with
     * the argument's additionalInfo only when city, street and streetNumber all match the
     * argument; any mismatch leaves it untouched.
     */
    override suspend fun refreshCurrentAddress(address: AddressBo) {
        val updatedAddress = UpdatedAddressFlow(
            flow(ObserveCurrentCollector(addressesRepository))
        ).first()

        if (updatedAddress.city == address.city &&
            updatedAddress.street == address.street &&
            updatedAddress.streetNumber == address.streetNumber
        ) {
            addressesRepository.saveAddress(
                updatedAddress.copy(additionalInfo = address.additionalInfo),
                persistLocally = true,
                synchronize = true
            )
        }
    }

    /**
     * Gives true only when the first result holds an address whose temporary flag is true; a null
     * getOrNull or a null or false flag gives false.
     */
    override suspend fun hasConfirmedAddress(): Boolean =
        getAddressesFlow().first().getOrNull()?.temporary == true

    // After sign-in the stored address is saved again, which sends it to the account.
    override suspend fun refresh() {
        // firstOrNull skips results without an address and returns null if the stream ends first,
        // in which case nothing is saved.
        UpdatedAddressFlow(getAddressesFlow()).firstOrNull()?.let {
            addressesRepository.saveAddress(it, persistLocally = true, synchronize = true)
        }
    }

    override suspend fun clearAddresses() {
        addressesRepository.cloneCurrentAddress()
    }

    /**
     * runCatching turns a parse exception into null, and fromJson yields null for a JSON null. In
     * either case the migration use case is not called; otherwise every field is copied across
     * unchanged.
     */
    override suspend fun migrateAddressJson(address: String) {
        runCatching {
            moshi.adapter(AddressModel::class.java)
                .fromJson(address)
        }.getOrNull()?.let {
            addressMigrationUseCase(
                AddressMigrationUseCase.Params(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    city = it.city,
                    street = it.street,
                    streetNumber = it.streetNumber,
                    postcode = it.postcode,
                    countryCode = it.countryCode,
                    provinceName = it.provinceName,
                    administrativeAreaLevel2 = it.administrativeAreaLevel2,
                    instructions = it.instructions,
                    lastName = it.lastName,
                    firstName = it.firstName,
                    phoneNumber = it.phoneNumber,
                    block = it.block,
                    stair = it.stair,
                    floor = it.floor,
                    apartment = it.apartment
                )
            )
        }
    }

    /**
     * Reads the current non-null address and saves it back with its addressId negated. For
     * example, 42 becomes -42, -7 stays -7, and a null id becomes 0.
     */
    override suspend fun setNegativeLongitude() {
        val existingLocationStr = MappedAddressFlow(
            flow(ObserveCurrentCollector(addressesRepository))
        ).first()
        // The stored id always becomes zero or negative
        val modifiedAddress = existingLocationStr.copy(
            addressId = abs(existingLocationStr.addressId ?: 0L) * -1
        )
        addressesRepository.saveAddress(
            modifiedAddress,
            persistLocally = true,
            synchronize = true
        )
    }
}
