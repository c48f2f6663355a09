/*
 * Models a postal address with coordinates, contact details and a primary flag, and carries it
 * across Android Parcels. writeToParcel and AddressBoCreator.createFromParcel must handle the same
 * fields in the same order. The @Transient fields are not parceled, so they come back as their
 * defaults after a round trip. mergeWith and copy build new instances rather than editing this
 * one, though addressId, zone and primary stay mutable.
 */
package ro.ixnenia.bringo.addresses.data

import addresses.ParcelWriter
import addresses.ProcessState2
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

open class AddressBo(
    open var addressId: Long?,
    open val label: String?,

    open val latitude: Double,
    open val longitude: Double,

    open val city: String,
    open val street: String,
    open val streetNumber: String,

    open val postCode: String,
    open val country: String,
    open val countryCode: String,
    open val administrativeAreaLevel1: String,
    open val administrativeAreaLevel2: String,

    open val additionalInfo: String,

    open val firstName: String,
    open val lastName: String,
    open val phoneNumber: String,

    @Transient open val placeId: String? = null,
    @Transient open val formattedAddress: String? = null,
    @Transient open val note: String? = null,

    @Transient open var zone: ProcessState2? = null,
    open var primary: Boolean,
    @Transient open val temporary: Boolean = false
) : Parcelable {

    /**
     * Only street and city are checked: a street of "" or a city of " " gives false, while a blank
     * streetNumber or postCode does not. An address from fromCoordinates is therefore never
     * complete.
     */
    val isComplete: Boolean get() = !(street.isBlank() || city.isBlank())

    val latLng: LatLng get() = LatLng(latitude, longitude)

    // Keeps this address, taking a missing label and blank contact details from [bo].
    open fun mergeWith(bo: AddressBo?): AddressBo {
        return if (bo != null) {
            // Coordinates, location text, zone and primary always come from this address. Example:
            // if label is null and bo.label is "Home", the result is labelled "Home", and a
            // firstName of "  " is replaced by bo.firstName. placeId, formattedAddress and note
            // fall back to null, and temporary is forced to false.
            AddressBo(
                addressId = this.addressId,
                label = label ?: bo.label,
                latitude = this.latitude,
                longitude = this.longitude,
                city = this.city,
                street = this.street,
                streetNumber = this.streetNumber,
                postCode = this.postCode,
                country = this.country,
                countryCode = this.countryCode,
                administrativeAreaLevel1 = this.administrativeAreaLevel1,
                administrativeAreaLevel2 = this.administrativeAreaLevel2,
                additionalInfo = if (additionalInfo.isBlank()) bo.additionalInfo else additionalInfo,
                firstName = if (firstName.isBlank()) bo.firstName else firstName,
                lastName = if (lastName.isBlank()) bo.lastName else lastName,
                phoneNumber = if (phoneNumber.isBlank()) bo.phoneNumber else phoneNumber,
                zone = this.zone,
                primary = primary,
                temporary = false
            )
        } else {
            return this
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = addressId
        // The creator reads an int first and a long only when that int is nonzero. So a null id is
        // written as 0 alone, and a present id as the flag 1 followed by the long.
        if (id == null) dest.writeInt(0) else ParcelWriter.writeIntAndLong(dest, 1, id)
        dest.writeString(label)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(city)
        dest.writeString(street)
        dest.writeString(streetNumber)
        dest.writeString(postCode)
        dest.writeString(country)
        dest.writeString(countryCode)
        dest.writeString(administrativeAreaLevel1)
        dest.writeString(administrativeAreaLevel2)
        dest.writeString(additionalInfo)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        // The Boolean is stored as 1 or 0, and the creator treats any nonzero int as true.
        // placeId, formattedAddress, note, zone and temporary are not written.
        dest.writeInt(if (primary) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    final override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBo> = AddressBoCreator()

        /** An address that is only a point: [latLng] with every text field empty. */
        fun fromCoordinates(latLng: LatLng): AddressBo = AddressBo(
            null, null, latLng.latitude, latLng.longitude, "", "", "", "", "", "", "", "", "", "", "", "",
            primary = false
        )
    }

    // The locale is not applied; the address is returned as is.
    open fun withLocale(locale: Locale): AddressBo {
        return this
    }

    /**
     * Coordinates, country data, zone and primary cannot be changed through this method. placeId,
     * formattedAddress and note are not passed on, so they reset to null.
     */
    open fun copy(
        addressId: Long? = this.addressId,
        label: String? = this.label,
        city: String = this.city,
        street: String = this.street,
        streetNumber: String = this.streetNumber,
        postCode: String = this.postCode,
        additionalInfo: String = this.additionalInfo,
        temporary: Boolean = this.temporary,
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        phoneNumber: String = this.phoneNumber
    ): AddressBo {
        return AddressBo(
            addressId = addressId,
            label = if (label.isNullOrBlank()) null else label,
            latitude = this.latitude,
            longitude = this.longitude,
            city = city,
            street = street,
            streetNumber = streetNumber,
            postCode = postCode,
            country = this.country,
            countryCode = this.countryCode,
            administrativeAreaLevel1 = this.administrativeAreaLevel1,
            administrativeAreaLevel2 = this.administrativeAreaLevel2,
            additionalInfo = additionalInfo,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            zone = this.zone,
            primary = this.primary,
            temporary = temporary
        )
    }

    class AddressBoCreator : Parcelable.Creator<AddressBo> {
        override fun createFromParcel(parcel: Parcel): AddressBo {
            // The arguments are evaluated in order, so each read consumes the next value in the
            // sequence writeToParcel produced. Reordering a single line shifts every later field.
            // The `!!` reads fail if the parcel holds a null string at that position.
            return AddressBo(
                addressId = if (parcel.readInt() == 0) null else parcel.readLong(),
                label = parcel.readString(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                city = parcel.readString()!!,
                street = parcel.readString()!!,
                streetNumber = parcel.readString()!!,
                postCode = parcel.readString()!!,
                country = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                administrativeAreaLevel1 = parcel.readString()!!,
                administrativeAreaLevel2 = parcel.readString()!!,
                additionalInfo = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                primary = parcel.readInt() != 0
            )
        }

        /**
         * The returned array is filled with nulls, and the framework fills its slots later.
         */
        override fun newArray(size: Int): Array<AddressBo?> {
            return arrayOfNulls(size)
        }
    }

}
