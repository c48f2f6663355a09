/*
 * Builds a shipping AddressDto from the values in Params, maps it with AddressDtoMapper and hands
 * it to AddressesRepository.saveAddress with local persistence and synchronization both on. The
 * whole of doWork runs on the io dispatcher. Params holds every DTO field except country, type and
 * setByUser, which are fixed here.
 */
package app.geolocation

import addresses.AddressDtoMapper
import addresses.AddressesRepository
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.addresses.data.AddressDto

class AddressMigrationUseCase(
    private val addressesRepository: AddressesRepository,
    private val addressMapper: AddressDtoMapper,
    private val dispatchers: AppDispatchers,
) : UseCase<AddressMigrationUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // withContext suspends the caller until saveAddress returns, so doWork completes only
        // after the save call has finished.
        withContext(dispatchers.io) {
            // country is always null and only countryCode is carried over; setByUser is false, so
            // the stored address is flagged as not entered by the user.
            val address = AddressDto(
                latitude = params.latitude,
                longitude = params.longitude,
                city = params.city,
                street = params.street,
                streetNumber = params.streetNumber,
                postcode = params.postcode,
                country = null,
                countryCode = params.countryCode,
                provinceName = params.provinceName,
                administrativeAreaLevel2 = params.administrativeAreaLevel2,
                instructions = params.instructions,
                firstName = params.firstName,
                lastName = params.lastName,
                phoneNumber = params.phoneNumber,
                block = params.block,
                stair = params.stair,
                floor = params.floor,
                apartment = params.apartment,
                type = "shipping",
                setByUser = false
            )
            // Whatever the DTO holds, the address is stored as the current one and sent to the
            // account.
            addressesRepository.saveAddress(
                addressMapper.map(address),
                persistLocally = true,
                synchronize = true
            )
        }
    }

    /**
     * Latitude and longitude are non-null, so every migrated address has coordinates; all other
     * fields may be null and pass to the DTO unchanged.
     */
    data class Params(
        val latitude: Double,
        val longitude: Double,
        val city: String?,
        val street: String?,
        val streetNumber: String?,
        val postcode: String?,
        val countryCode: String?,
        val provinceName: String?,
        val administrativeAreaLevel2: String?,
        val instructions: String?,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val block: String?,
        val stair: String?,
        val floor: String?,
        val apartment: String?,
    )
}
