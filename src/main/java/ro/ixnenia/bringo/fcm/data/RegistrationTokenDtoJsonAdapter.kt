/*
 * Converts RegistrationTokenDto to and from a JSON object whose one key, deviceRegId, carries the
 * fcmToken property. Both fromJson and toJson go through the same nullable String adapter, so a
 * null token round-trips as JSON null.
 */
package ro.ixnenia.bringo.fcm.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter used to serialize [RegistrationTokenDto] to JSON.
 */
@Suppress("UNCHECKED_CAST")
internal class RegistrationTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationTokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceRegId")
    private val fcmTokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fcmToken"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RegistrationTokenDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationTokenDto {
        reader.beginObject()
        var fcmToken: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; that key's
            // name and value are skipped so extra fields don't fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fcmToken = fcmTokenAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // If deviceRegId never appears, fcmToken stays null and the DTO is still built.
        return RegistrationTokenDto(fcmToken = fcmToken)
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationTokenDto?) {
        // Moshi's nullSafe() wrapper is what turns a null value into JSON null instead of this
        // exception.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("deviceRegId")
        fcmTokenAdapter.toJson(writer, value_.fcmToken)

        writer.endObject()
    }
}
