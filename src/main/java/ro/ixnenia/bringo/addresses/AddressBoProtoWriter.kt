package ro.ixnenia.bringo.addresses

import protostore.ProtoWriter

import ro.ixnenia.bringo.addresses.data.AddressBo

import storage.StorageProvider

class AddressBoProtoWriter(storageProvider: StorageProvider) :
    ProtoWriter<AddressBoProto, AddressBoProto.Builder, AddressBoProtoWriter.Params>(storageProvider) {
    data class Params(val address: AddressBo)

    override val defaultInstance: AddressBoProto
        get() = AddressBoProto.getDefaultInstance()

    // Copies the address into the proto builder; a missing id is stored as -1 and text fields are trimmed.
    override fun AddressBoProto.Builder.fillBuilder(params: Params) {
        val address = params.address
        // Proto builders reject null, so a missing id is stored as -1 and a missing label as an
        // empty string. Readers cannot tell an empty label from a missing one.
        val addressId = address.addressId ?: -1L
        val label = address.label ?: ""
        // Coordinates are copied unchanged, with no range check.
        val latitude = address.latitude
        val longitude = address.longitude
        // " Main St " is stored as "Main St", and a whitespace-only field becomes empty.
        val city = address.city.trim()
        val street = address.street.trim()
        val streetNumber = address.streetNumber.trim()
        val postCode = address.postCode.trim()

        val country = address.country.trim()

        val countryCode = address.countryCode.trim()

        val administrativeAreaLevel1 = address.administrativeAreaLevel1.trim()
        val administrativeAreaLevel2 = address.administrativeAreaLevel2.trim()
        val additionalInfo = address.additionalInfo.trim()
        val firstName = address.firstName.trim()
        val lastName = address.lastName.trim()
        val phoneNumber = address.phoneNumber.trim()
        val isTemporary = address.isTemporary
        id = addressId
        this.label = label
        this.latitude = latitude
        this.longitude = longitude
        this.city = city
        this.street = street
        this.streetNumber = streetNumber
        this.postCode = postCode
        this.country = country
        this.countryCode = countryCode
        this.administrativeAreaLevel1 = administrativeAreaLevel1
        this.administrativeAreaLevel2 = administrativeAreaLevel2
        this.additionalInfo = additionalInfo
        this.firstName = firstName
        this.lastName = lastName
        this.phoneNumber = phoneNumber
        this.isConfirmed = isTemporary
    }
}
