/*
 * Holds one address as an immutable value, with coordinates, address parts, contact details and
 * optional place texts, and can be passed between Android components as a Parcelable. The
 * constructor passes every value to the AddressBo superclass and also keeps its own private copy
 * of each, which the overridden properties read. Several constructor names differ from the
 * property that returns them: isConfirmed is read as temporary, isSelected as primary, mainText as
 * placeId, secondaryText as formattedAddress and placeId as note. Only addressId, primary and zone
 * can change after construction, and mergeWith, withLocale and copy return new instances built
 * through the constructor or the companion copy. The parcel form keeps the id, label, coordinates,
 * text parts and the temporary flag, in one fixed order shared by writeToParcel and CREATOR.
 */
package ro.ixnenia.bringo.addresses.data

import addresses.ParcelWriter
import addresses.ProcessState2
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import text.LocaleTextFormatter

/**
 * The superclass receives each of the 22 constructor values under its own parameter names, while
 * each of the 22 overridden properties below reads the private copy kept here.
 */
class AddressBoImpl(
    addressId: Long?,
    label: String?,
    latitude: Double,
    longitude: Double,
    city: String,
    street: String,
    streetNumber: String,
    postCode: String = "",
    country: String = "",
    countryCode: String,
    administrativeAreaLevel1: String = "",
    administrativeAreaLevel2: String = "",
    additionalInfo: String = "",
    firstName: String,
    lastName: String,
    phoneNumber: String = "",
    isConfirmed: Boolean = false,
    zone: ProcessState2? = null,
    mainText: String? = null,
    secondaryText: String? = null,
    placeId: String? = null,
    isSelected: Boolean = false
) : AddressBo(
    addressId = addressId,
    label = label,
    latitude = latitude,
    longitude = longitude,
    city = city,
    street = street,
    streetNumber = streetNumber,
    postCode = postCode,
    country = country,
    countryCode = countryCode,
    administrativeAreaLevel1 = administrativeAreaLevel1,
    administrativeAreaLevel2 = administrativeAreaLevel2,
    additionalInfo = additionalInfo,
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    temporary = isConfirmed,
    zone = zone,
    primary = isSelected,
    placeId = mainText,
    formattedAddress = secondaryText,
    note = placeId
), Parcelable {

    /**
     * Mutable so the addressId setter can assign it after construction; equals and hashCode both
     * read it, so changing it changes the equality and hash of an instance already held in a
     * hash-based collection.
     */
    private var _addressId: Long? = addressId
    private val _label: String? = label
    private val _latitude = latitude
    private val _longitude = longitude
    private val _city = city
    private val _street = street
    private val _streetNumber = streetNumber
    private val _postCode = postCode
    private val _country = country
    private val _countryCode = countryCode
    private val _administrativeAreaLevel1 = administrativeAreaLevel1
    private val _administrativeAreaLevel2 = administrativeAreaLevel2
    private val _additionalInfo = additionalInfo
    private val _firstName = firstName
    private val _lastName = lastName
    private val _phoneNumber = phoneNumber
    /**
     * Holds the isConfirmed argument, backs temporary, and is the last value written to the
     * parcel.
     */
    private val _isTemporary = isConfirmed
    /**
     * The fields from here on are marked transient for JVM serialization and are also not written
     * by writeToParcel, so an instance read back from a parcel has primary false and zone and the
     * three place texts null.
     */
    @Transient
    private var _isPrimary: Boolean = isSelected
    @Transient
    private var _zone = zone
    @Transient
    private val _mainText = mainText
    @Transient
    private val _secondaryText = secondaryText
    @Transient
    private val _placeId = placeId

    override var addressId: Long?
        get() = _addressId
        set(value) {
            _addressId = value
        }

    override val label: String?
        get() = _label

    override val latitude: Double
        get() = _latitude

    override val longitude: Double
        get() = _longitude

    override val city: String
        get() = _city

    override val street: String
        get() = _street

    override val streetNumber: String
        get() = _streetNumber

    override val postCode: String
        get() = _postCode

    override val country: String
        get() = _country

    override val countryCode: String
        get() = _countryCode

    override val administrativeAreaLevel1: String
        get() = _administrativeAreaLevel1

    override val administrativeAreaLevel2: String
        get() = _administrativeAreaLevel2

    override val additionalInfo: String
        get() = _additionalInfo

    override val firstName: String
        get() = _firstName

    override val lastName: String
        get() = _lastName

    override val phoneNumber: String
        get() = _phoneNumber

    override val temporary: Boolean
        get() = _isTemporary

    override var primary: Boolean
        get() = _isPrimary
        set(value) {
            _isPrimary = value
        }

    override var zone: ProcessState2?
        get() = _zone
        set(value) {
            _zone = value
        }

    /**
     * Returns the value passed as mainText; formattedAddress and note likewise return the values
     * passed as secondaryText and placeId, and mergeWith and the companion copy rely on this
     * mapping to route each value back to the same backing field.
     */
    override val placeId: String?
        get() = _mainText

    override val formattedAddress: String?
        get() = _secondaryText

    override val note: String?
        get() = _placeId

    // Contact details, additional info and place texts that are blank here are taken from the other address
    override fun mergeWith(other: AddressBo?): AddressBo {
        // A null other leaves nothing to merge, so the same instance is returned.
        if (other != null) {
            // Location and naming fields always come from this address. For the contact fields, a
            // firstName of two spaces here and "Ana" in other gives "Ana", because non-null
            // strings are tested with isBlank, whereas the nullable place texts use isNullOrEmpty,
            // so a text of " " is kept.
            val impl = AddressBoImpl(
                addressId = _addressId,
                label = _label,
                latitude = _latitude,
                longitude = _longitude,
                city = _city,
                street = _street,
                streetNumber = _streetNumber,
                postCode = _postCode,
                country = _country,
                countryCode = _countryCode,
                administrativeAreaLevel1 = _administrativeAreaLevel1,
                administrativeAreaLevel2 = _administrativeAreaLevel2,
                additionalInfo = if (_additionalInfo.isBlank()) other.additionalInfo else _additionalInfo,
                firstName = if (_firstName.isBlank()) other.firstName else _firstName,
                lastName = if (_lastName.isBlank()) other.lastName else _lastName,
                phoneNumber = if (_phoneNumber.isBlank()) other.phoneNumber else _phoneNumber,
                mainText = if (_mainText.isNullOrEmpty()) other.placeId else _mainText,
                secondaryText = if (_secondaryText.isNullOrEmpty()) other.formattedAddress else _secondaryText,
                placeId = if (_placeId.isNullOrEmpty()) other.note else _placeId
            )
            // Primary and zone are not passed to the constructor above, so they are copied onto
            // the new instance afterwards.
            impl.primary = _isPrimary
            impl.zone = _zone
            return impl
        }
        return this
    }

    // Formats and trims the address parts; geocoder placeholders for unnamed roads become an empty street
    override fun withLocale(locale: Locale): AddressBo {
        // The LocaleTextFormatter output for each part is trimmed and converted with toString
        // before being stored as a String.
        val formattedCity = LocaleTextFormatter.format(_city, locale).trim().toString()
        val street = _street
        // A street equal to one of the listed placeholders, compared ignoring case so that
        // "Unnamed Road" matches, becomes an empty string; any other street is formatted and
        // trimmed. postCode and countryCode are only trimmed. The label, names, phone, coordinates
        // and place texts pass through unchanged through the companion copy defaults.
        val impl = copy(
            this,
            city = formattedCity,
            street = (if (!street.equals("drum f\u0103r\u0103 nume", true) &&
                !street.equals("unnamed road", true) &&
                !street.equals("n\u00e9vtelen \u00fat", true) &&
                !street.equals("naamloze weg", true) &&
                !street.equals("route sans nom", true) &&
                !street.equals("carretera sin nombre", true)
            ) LocaleTextFormatter.format(street, locale) else "").trim().toString(),
            streetNumber = LocaleTextFormatter.format(_streetNumber, locale).trim().toString(),
            postCode = _postCode.trim(),
            country = LocaleTextFormatter.format(_country, locale).trim().toString(),
            countryCode = _countryCode.trim(),
            administrativeAreaLevel1 = LocaleTextFormatter.format(_administrativeAreaLevel1, locale).trim().toString(),
            administrativeAreaLevel2 = LocaleTextFormatter.format(_administrativeAreaLevel2, locale).trim().toString(),
            additionalInfo2 = LocaleTextFormatter.format(_additionalInfo, locale).trim().toString()
        )
        impl.primary = _isPrimary
        impl.zone = _zone
        return impl
    }

    /**
     * Only the listed fields can change. isTemporary becomes the isConfirmed argument and
     * additionalInfo becomes additionalInfo2 in the companion copy, so coordinates, country,
     * administrative areas, zone, primary and the place texts stay as they are in this instance.
     */
    override fun copy(
        addressId: Long?,
        label: String?,
        city: String,
        street: String,
        streetNumber: String,
        postCode: String,
        additionalInfo: String,
        isTemporary: Boolean,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): AddressBo {
        return copy(
            this,
            addressId = addressId,
            label = label,
            city = city,
            street = street,
            streetNumber = streetNumber,
            postCode = postCode,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            isConfirmed = isTemporary,
            additionalInfo2 = additionalInfo
        )
    }


    /**
     * Compares all 22 backing fields, including primary, zone and the place texts that the parcel
     * does not carry. Coordinates use Double.compare, so two NaN values are equal while 0.0 and
     * -0.0 are not, which agrees with the bit-based Double hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another AddressBoImpl can be equal; a different AddressBo subtype holding the same
        // values is not.
        if (other !is AddressBoImpl) return false

        if (_addressId != other._addressId) return false
        if (_label != other._label) return false
        if (java.lang.Double.compare(_latitude, other._latitude) != 0) return false
        if (java.lang.Double.compare(_longitude, other._longitude) != 0) return false
        if (_city != other._city) return false
        if (_street != other._street) return false
        if (_streetNumber != other._streetNumber) return false
        if (_postCode != other._postCode) return false
        if (_country != other._country) return false
        if (_countryCode != other._countryCode) return false
        if (_administrativeAreaLevel1 != other._administrativeAreaLevel1) return false
        if (_administrativeAreaLevel2 != other._administrativeAreaLevel2) return false
        if (_additionalInfo != other._additionalInfo) return false
        if (_firstName != other._firstName) return false
        if (_lastName != other._lastName) return false
        if (_phoneNumber != other._phoneNumber) return false
        if (_isTemporary != other._isTemporary) return false
        if (_isPrimary != other._isPrimary) return false
        if (_zone != other._zone) return false
        if (_mainText != other._mainText) return false
        if (_secondaryText != other._secondaryText) return false
        if (_placeId != other._placeId) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, with the multiplier 31 and with null
     * fields counting as 0, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = _addressId?.hashCode() ?: 0
        result = 31 * result + (_label?.hashCode() ?: 0)
        result = 31 * result + _latitude.hashCode()
        result = 31 * result + _longitude.hashCode()
        result = 31 * result + _city.hashCode()
        result = 31 * result + _street.hashCode()
        result = 31 * result + _streetNumber.hashCode()
        result = 31 * result + _postCode.hashCode()
        result = 31 * result + _country.hashCode()
        result = 31 * result + _countryCode.hashCode()
        result = 31 * result + _administrativeAreaLevel1.hashCode()
        result = 31 * result + _administrativeAreaLevel2.hashCode()
        result = 31 * result + _additionalInfo.hashCode()
        result = 31 * result + _firstName.hashCode()
        result = 31 * result + _lastName.hashCode()
        result = 31 * result + _phoneNumber.hashCode()
        result = 31 * result + _isTemporary.hashCode()
        result = 31 * result + _isPrimary.hashCode()
        result = 31 * result + (_zone?.hashCode() ?: 0)
        result = 31 * result + (_mainText?.hashCode() ?: 0)
        result = 31 * result + (_secondaryText?.hashCode() ?: 0)
        result = 31 * result + (_placeId?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels follow the constructor parameter names rather than the property names: id for
     * addressId, isConfirmed for temporary, selected for primary and provider for zone.
     */
    override fun toString(): String {
        return "AddressBoImpl(" +
                "id=${_addressId}, " +
                "label=$_label, " +
                "latitude=$_latitude, " +
                "longitude=$_longitude, " +
                "city=$_city, " +
                "street=$_street, " +
                "streetNumber=$_streetNumber, " +
                "postCode=$_postCode, " +
                "country=$_country, " +
                "countryCode=$_countryCode, " +
                "administrativeAreaLevel1=$_administrativeAreaLevel1, " +
                "administrativeAreaLevel2=$_administrativeAreaLevel2, " +
                "additionalInfo=$_additionalInfo, " +
                "firstName=$_firstName, " +
                "lastName=$_lastName, " +
                "phoneNumber=$_phoneNumber, " +
                "isConfirmed=$_isTemporary, " +
                "selected=${_isPrimary}, " +
                "provider=$_zone, " +
                "mainText=$_mainText, " +
                "secondaryText=$_secondaryText, " +
                "placeId=$_placeId" +
                ")"
    }

    /**
     * Parcel values are read back by position, so the write order must match the read order in
     * CREATOR exactly, and a new field has to be added at the same place in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        val id = _addressId
        // A null id is written as the flag 0 alone. createFromParcel treats any nonzero flag as
        // being followed by a long, so ParcelWriter.writeIntAndLong must emit the flag 1 and then
        // the id.
        if (id == null) {
            writeInt(0)
        } else {
            ParcelWriter.writeIntAndLong(this, 1, id)
        }
        writeString(_label)
        writeDouble(_latitude)
        writeDouble(_longitude)
        writeString(_city)
        writeString(_street)
        writeString(_streetNumber)
        writeString(_postCode)
        writeString(_country)
        writeString(_countryCode)
        writeString(_administrativeAreaLevel1)
        writeString(_administrativeAreaLevel2)
        writeString(_additionalInfo)
        writeString(_firstName)
        writeString(_lastName)
        writeString(_phoneNumber)
        // Written as 1 or 0, and read back with any nonzero value meaning true.
        writeInt(if (_isTemporary) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBoImpl>
                = object : Parcelable.Creator<AddressBoImpl> {
            // Every string except label is read with !!, so a parcel holding null at one of those
            // positions throws; writeToParcel writes only non-null values there. Fields that are
            // not in the parcel take their constructor defaults.
            override fun createFromParcel(p: Parcel) = AddressBoImpl(
                addressId = if (p.readInt() == 0) null else p.readLong(),
                label = p.readString(),
                latitude = p.readDouble(),
                longitude = p.readDouble(),
                city = p.readString()!!,
                street = p.readString()!!,
                streetNumber = p.readString()!!,
                postCode = p.readString()!!,
                country = p.readString()!!,
                countryCode = p.readString()!!,
                administrativeAreaLevel1 = p.readString()!!,
                administrativeAreaLevel2 = p.readString()!!,
                additionalInfo = p.readString()!!,
                firstName = p.readString()!!,
                lastName = p.readString()!!,
                phoneNumber = p.readString()!!,
                isConfirmed = (p.readInt() != 0)
            )
            // Required by the Parcelable.Creator contract for building typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<AddressBoImpl>(size)
        }

        /**
         * Builds a new instance from impl, with each named argument defaulting to impl's current
         * value. Latitude, longitude, zone, primary and the place texts cannot be overridden here,
         * and additionalInfo2 and isConfirmed stand for additionalInfo and temporary.
         */
        fun copy(
            impl: AddressBoImpl,
            addressId: Long? = impl.addressId,
            label: String? = impl.label,
            city: String = impl.city,
            street: String = impl.street,
            streetNumber: String = impl.streetNumber,
            postCode: String = impl.postCode,
            country: String = impl.country,
            countryCode: String = impl.countryCode,
            administrativeAreaLevel1: String = impl.administrativeAreaLevel1,
            administrativeAreaLevel2: String = impl.administrativeAreaLevel2,
            additionalInfo2: String = impl.additionalInfo,
            firstName: String = impl.firstName,
            lastName: String = impl.lastName,
            phoneNumber: String = impl.phoneNumber,
            isConfirmed: Boolean = impl.temporary,
        ): AddressBoImpl {
            // Place texts go through the getters and back into the constructor: impl.placeId
            // returns _mainText and is passed as mainText, so each text lands in the same backing
            // field it came from, and a value "X" in _mainText stays "X" in the copy's _mainText.
            return AddressBoImpl(
                addressId = addressId,
                label = label,
                latitude = impl.latitude,
                longitude = impl.longitude,
                city = city,
                street = street,
                streetNumber = streetNumber,
                postCode = postCode,
                country = country,
                countryCode = countryCode,
                administrativeAreaLevel1 = administrativeAreaLevel1,
                administrativeAreaLevel2 = administrativeAreaLevel2,
                additionalInfo = additionalInfo2,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                isConfirmed = isConfirmed,
                zone = impl.zone,
                mainText = impl.placeId,
                secondaryText = impl.formattedAddress,
                placeId = impl.note,
                isSelected = impl.primary
            )
        }
    }
}
