/*
 * Converts AddressDto to and from JSON objects with Moshi, reading each known key through one of
 * four shared value adapters and skipping any other key. While reading, fromJson records in a bit
 * mask which of the 21 defaulted properties appeared. If all of them did, it calls the constructor
 * directly; otherwise it calls the Kotlin default-argument constructor by reflection so that
 * absent properties take their declared defaults. setByUser has no default and must be present and
 * non-null. toJson writes every property back under the same names.
 */
package ro.ixnenia.bringo.addresses.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressDtoJsonAdapter(
    moshi : Moshi
) : JsonAdapter<AddressDto>() {

    /**
     * Key names in the same order as the when branches in fromJson: selectName returns the index
     * of the matching name here, so reordering this list without reordering the branches would put
     * values into the wrong properties.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "latitude",
        "longitude",
        "city",
        "street",
        "streetNumber",
        "postcode",
        "country",
        "countryCode",
        "provinceName",
        "administrativeAreaLevel2",
        "instructions",
        "firstName",
        "lastName",
        "phoneNumber",
        "block",
        "stair",
        "floor",
        "apartment",
        "type",
        "setByUser",
    )

    /**
     * One adapter per value type is shared by every property of that type, so stringAdapter serves
     * all eighteen String properties and doubleAdapter serves both coordinates.
     */
    private val longAdapter : JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter : JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val doubleAdapter : JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val booleanAdapter : JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "setByUser")

    @Volatile
    private var cachedConstructor : Constructor<AddressDto>? = null

    override fun fromJson(reader : JsonReader) : AddressDto {
        // Each property is collected in a local first. latitude and longitude are nullable here
        // only so that a JSON null can be caught below, and they start at 0.0, which is the value
        // passed when the key is absent.
        var id : Long? = null

        var label : String? = null

        var latitude : Double? = 0.0

        var longitude : Double? = 0.0

        var city : String? = null

        var street : String? = null

        var streetNumber : String? = null

        var postcode : String? = null

        var country : String? = null

        var countryCode : String? = null

        var provinceName : String? = null

        var administrativeAreaLevel2 : String? = null

        var instructions : String? = null

        var firstName : String? = null

        var lastName : String? = null

        var phoneNumber : String? = null

        var block : String? = null

        var stair : String? = null

        var floor : String? = null

        var apartment : String? = null

        var type : String? = null

        // Starts as null so that an absent key can be told apart from false and reported as a
        // missing property.
        var setByUser : Boolean? = null

        // Starts with all 32 bits set, and each branch clears the bit of its parameter index when
        // the key is seen (id is bit 0, type is bit 20). A bit still set later tells the default
        // constructor to use that parameter's declared default. setByUser has no bit because it
        // has no default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options; both the name and its value
                    // are consumed so that the unknown key is ignored and the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already cleared,
                    // so the mask is unchanged.
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null Double fails here instead of being
                    // stored; an absent key never reaches this branch.
                    if (latitude == null) {
                        throw Util.unexpectedNull(
                            "latitude", "latitude",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull(
                            "longitude", "longitude",
                            reader
                        )
                    }

                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // A null from the adapter is stored as is and still clears the bit, so an
                    // explicit null counts as present and replaces the default.
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    street = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    postcode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    provinceName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    administrativeAreaLevel2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    instructions = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    block = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    stair = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    floor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    apartment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    // Clears no bit; whether setByUser was seen is checked only when the object is
                    // built.
                    setByUser = booleanAdapter.fromJson(reader)
                    if (setByUser == null) {
                        throw Util.unexpectedNull(
                            "setByUser",
                            "setByUser",
                            reader
                        )
                    }
                }
            }
        }

        reader.endObject()
        // -2097152 is -1 with its low 21 bits cleared (~0x1FFFFF), which means every defaulted
        // property was present, so the plain constructor can be called without reflection. For
        // example, JSON holding only latitude, longitude and setByUser leaves mask0 = -1 and ~0x4
        // and ~0x8 = -13, which takes the else branch.
        if (mask0 == -2097152) {

            // Both !! succeed because their branches reject null and the locals start at 0.0. A
            // missing setByUser throws missingProperty even when every other key is present.
            @Suppress("UNCHECKED_CAST")
            return AddressDto(
                id = id,
                label = label,
                latitude = latitude!!,
                longitude = longitude!!,
                city = city,
                street = street,
                streetNumber = streetNumber,
                postcode = postcode,
                country = country,
                countryCode = countryCode,
                provinceName = provinceName,
                administrativeAreaLevel2 = administrativeAreaLevel2,
                instructions = instructions,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                block = block,
                stair = stair,
                floor = floor,
                apartment = apartment,
                type = type,
                setByUser = setByUser ?: throw Util.missingProperty(
                    "setByUser", "setByUser",
                    reader
                ),
            )
        } else {
            // The parameter list must match AddressDto's properties in declaration order, followed
            // by the Int mask and a trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter. Adding, removing or retyping a
            // property means changing this list and the arguments below.
            val localConstructor: Constructor<AddressDto> = this.cachedConstructor ?: AddressDto::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }

            // The first 22 arguments are the property values, followed by mask0 and then null for
            // the marker parameter. A property whose bit is still set takes its declared default
            // instead of the local value passed, so the nulls and 0.0 values for absent keys are
            // ignored. A missing setByUser throws here before any instance is created.
            return localConstructor.newInstance(
                id, label, latitude, longitude,
                city, street, streetNumber, postcode,
                country, countryCode, provinceName, administrativeAreaLevel2,
                instructions, firstName, lastName, phoneNumber,
                block, stair, floor, apartment,
                type, setByUser ?: throw Util.missingProperty(
                    "setByUser", "setByUser",
                    reader
                ), mask0, null,
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; a caller that has nullable values uses
     * the nullSafe() wrapper.
     */
    override fun toJson(writer : JsonWriter, value_ : AddressDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each property is passed to the writer in declaration order, under the same names that
        // fromJson reads.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("provinceName")
        stringAdapter.toJson(writer, value_.provinceName)
        writer.name("administrativeAreaLevel2")
        stringAdapter.toJson(writer, value_.administrativeAreaLevel2)
        writer.name("instructions")
        stringAdapter.toJson(writer, value_.instructions)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("block")
        stringAdapter.toJson(writer, value_.block)
        writer.name("stair")
        stringAdapter.toJson(writer, value_.stair)
        writer.name("floor")
        stringAdapter.toJson(writer, value_.floor)
        writer.name("apartment")
        stringAdapter.toJson(writer, value_.apartment)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("setByUser")
        booleanAdapter.toJson(writer, value_.setByUser)
        writer.endObject()
    }

    /**
     * Identifies the adapter and its target type when the adapter is printed.
     */
    override fun toString() : String = "GeneratedJsonAdapter(AddressDto)"
}
