/*
 * Builds and stores the user's addresses by pairing the single address held in a local data store
 * with address lists and remote create and update calls. prepareAddressList drops entries matching
 * the stored address, trims the rest to a limit and puts the stored address first.
 * cloneCurrentAddress writes the stored address back with cleaned fields. saveAddress copies the
 * account's name and phone into an address, may send it to the server for a user with a positive
 * id, and may then store it locally. Each dependency is obtained from its provider at the moment
 * it is used.
 */
package addresses

import account.core.AccountInteractor
import javax.inject.Provider
import formatting.AddressFormatter
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.languages.LanguagesInteractor
import app.resource.Result
import ro.ixnenia.bringo.addresses.AddressBoProtoWriter
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.addresses.data.AddressBoImpl

/**
 * Coordinates address retrieval and saving across the local data store and the remote source.
 */
class AddressesRepository(
    private val accountInteractor: Provider<AccountInteractor>,
    val localDataSource: Provider<AddressDataStoreHolder>,
    val remoteDataSource: Provider<AddressesRemoteDataSource>,
    private val languagesInteractor: Provider<LanguagesInteractor>
) {

    /**
     * Returns at most [listLimit] of [addresses] that differ from the locally stored address,
     * preceded by the stored address when it is complete, all localized to the current language.
     */
    suspend fun prepareAddressList(addresses: List<AddressBo>?, listLimit: Int): Result<List<AddressBo>> {
        val currentLocalAddress = AddressFlow(localDataSource.get().dataStoreManager.observeSettings()).first()
        val addressesWithoutPrimary = addresses?.filter {
            // Entries are matched by their formatted text, not by id, so a copy of the stored
            // address is dropped even when its id differs.
            AddressFormatter.format(it, null, 3) != (currentLocalAddress?.let { local -> AddressFormatter.format(local, null, 3) } ?: "")
        }?.toMutableList() ?: mutableListOf()
        // The bound is clamped to the range 0 to the list size: with 5 entries, a limit of 3 keeps
        // 3, and a negative limit keeps none. This is a view, so the insert below reaches the
        // backing list.
        val listToReturn = addressesWithoutPrimary.subList(0, maxOf(0, minOf(listLimit, addressesWithoutPrimary.size)))

        listToReturn.forEach {
            it.zone = ProcessState2.Repository.INSTANCE
        }

        currentLocalAddress?.let {
            if (it.isComplete) {
                // Ids of -1 or higher are kept. A lower id such as -42 becomes 42 when some listed
                // address has id 42, and -1 otherwise.
                it.addressId = when {
                    it.addressId == null -> null
                    it.addressId?.let { id -> id >= -1 } == true -> it.addressId
                    else -> {
                        // Find a corresponding addressId from address list
                        val addrId = addresses?.takeIf { addressList ->
                            addressList.isNotEmpty() && addressList.any { a -> a.addressId == abs(it.addressId!!) }
                        }?.let { _ -> abs(it.addressId!!) } ?: -1L
                        addrId
                    }
                }
                it.primary = true
                it.zone = ProcessState2.Repository.INSTANCE
                // The stored address goes in front, so the result can hold listLimit + 1 entries.
                listToReturn.add(0, it)
            }
        }

        val list = listToReturn.map {
            // The current language is looked up again for each element.
            it.withLocale(languagesInteractor.get().getCurrentLanguage().locale)
        }
        return Result.AddressResultSuccess(list)
    }

    /**
     * The account's addresses (the stored one first), or only the stored one when the request fails.
     */
    fun previouslyUsedAddresses(): Flow<Result<List<AddressBo>>> = flow { PreviouslyUsedAddressesCollector(this@AddressesRepository)(this) }

    suspend fun cloneCurrentAddress() {
        // Ids of zero or less and blank labels become null, and every text field is trimmed before
        // it is written back.
        AddressFlow(localDataSource.get().dataStoreManager.observeSettings()).first()?.let {
            localDataSource.get().dataStoreManager.applySettings(AddressBoProtoWriter.Params(AddressBoImpl(
                it.addressId?.takeIf { addressId -> addressId > 0 },
                it.label?.takeIf { label -> label.isNotBlank() },
                it.latitude,
                it.longitude,
                it.city.trim(),
                it.street.trim(),
                it.streetNumber.trim(),
                it.postCode.trim(),
                it.country.trim(),
                it.countryCode.trim(),
                it.administrativeAreaLevel1.trim(),
                it.administrativeAreaLevel2.trim(),
                it.additionalInfo.trim(),
                it.firstName.trim(),
                it.lastName.trim(),
                it.phoneNumber.trim()
            )))
        }
    }

    suspend fun saveAddress(address: AddressBo, persistLocally: Boolean, synchronize: Boolean) {
        var selectedAddress = address
        val user = accountInteractor.get().getUserFlow().first()
        if (user != null) {
            // The account's name and phone replace those on the address whenever a user is
            // present.
            selectedAddress = address.copy(
                firstName = user.firstName,
                lastName = user.lastName,
                phoneNumber = user.phoneNumber
            )
        }
        // The server is contacted only when the user id is positive and the caller asks for
        // synchronization.
        if (user?.id != null && user.id > 0 && synchronize) {
            remoteDataSource.get().run {
                val addressToSend = selectedAddress
                // A positive id means the address already exists and is updated. Any other id
                // leads to a create, and the id from the response replaces the local one.
                if (addressToSend.addressId != null && addressToSend.addressId!! > 0) {
                    val addressId = addressToSend.addressId!!
                    networkRequestExecutor.execute({ AddressUpdateAction(this, addressId, addressToSend)() }, { it })
                } else {
                    networkRequestExecutor.execute({ addressCreate(addressToSend) }, { it }).getOrNull()?.let { responseDto ->
                        responseDto.id?.let { addressId ->
                            selectedAddress = selectedAddress.copy(addressId = addressId)
                        }
                    }
                }
            }
        }
        // The local write happens after the remote call, so an id returned by a create is included
        // in what is stored.
        if (persistLocally) {
            localDataSource.get().dataStoreManager.applySettings(AddressBoProtoWriter.Params(selectedAddress))
        }
    }
}
