/*
 * Writes an AddressBo into an AddressBoProto builder for an updater backed by a DataStore. The
 * store is handed to BaseUpdater, and applySettings receives a builder and an untyped params
 * object, which must be a Params wrapping the address. Each value is first read into a local and
 * then copied through the builder's matching setter.
 */
package ro.ixnenia.bringo.addresses

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater

import ro.ixnenia.bringo.addresses.data.AddressBo

class AddressBoProtoWriter(dataStore: DataStore<Any>) : BaseUpdater(dataStore) {
    data class Params(val address: AddressBo)

    override fun defaultInstance(): GeneratedMessageLite<*, *> = AddressBoProto.getDefaultInstance()

    // Copies the address into the proto builder; a missing id is stored as -1 and text fields are trimmed.
    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        /**
         * These unchecked casts smart-cast the arguments, so a builder of another type or params
         * of another class throws ClassCastException here, before any field is set.
         */
        builder as AddressBoProto.Builder
        params as Params
        val address = params.address
        /**
         * For example, an address whose addressId is null is stored with id -1, while an id of 42
         * stays 42.
         */
        val addressId = address.addressId ?: -1L
        /**
         * A null label becomes the empty string, and unlike the other text fields the label is not
         * trimmed.
         */
        val label = address.label ?: ""
        /**
         * The coordinates are copied as they are, with no range check.
         */
        val latitude = address.latitude
        val longitude = address.longitude
        /**
         * Trimming removes leading and trailing whitespace, so " Main " is stored as "Main" and a
         * blank value becomes empty.
         */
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
        val isTemporary = address.temporary
        /**
         * Every setter is called, so each of these builder fields is overwritten, even when the
         * new value is an empty string.
         */
        builder.setId(addressId)
        builder.setLabel(label)
        builder.setLatitude(latitude)
        builder.setLongitude(longitude)
        builder.setCity(city)
        builder.setStreet(street)
        builder.setStreetNumber(streetNumber)
        builder.setPostCode(postCode)
        builder.setCountry(country)
        builder.setCountryCode(countryCode)
        builder.setAdministrativeAreaLevel1(administrativeAreaLevel1)
        builder.setAdministrativeAreaLevel2(administrativeAreaLevel2)
        builder.setAdditionalInfo(additionalInfo)
        builder.setFirstName(firstName)
        builder.setLastName(lastName)
        builder.setPhoneNumber(phoneNumber)
        builder.setIsConfirmed(isTemporary)
    }
}
