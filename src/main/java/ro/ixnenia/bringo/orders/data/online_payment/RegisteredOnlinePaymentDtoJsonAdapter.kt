/*
 * Reads and writes RegisteredOnlinePaymentDto as a JSON object with one paymentUrl key. fromJson
 * walks the object's keys, keeps the last paymentUrl it sees and skips any other key. An explicit
 * null or a missing key throws rather than yielding a partial object. toJson rejects a null value
 * and writes the single key.
 */
package ro.ixnenia.bringo.orders.data.online_payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisteredOnlinePaymentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisteredOnlinePaymentDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentUrl")

    override fun fromJson(reader: JsonReader): RegisteredOnlinePaymentDto {
        var paymentUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentUrl", "paymentUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key check runs only here, after the whole object has been consumed.
        return RegisteredOnlinePaymentDto(
            paymentUrl = paymentUrl
                ?: throw Util.missingProperty("paymentUrl", "paymentUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisteredOnlinePaymentDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("paymentUrl")
        stringAdapter.toJson(writer, value.paymentUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisteredOnlinePaymentDto)"
}
