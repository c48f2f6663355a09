/*
 * Reads and writes UserLoyaltyCardReqDto as a flat JSON object with three keys. fromJson stores
 * each matched value in a local holder and skips names outside the table. It builds the instance
 * only after endObject, so the keys may arrive in any order. toJson emits the same keys in
 * declaration order with the same child adapters.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserLoyaltyCardReqDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoyaltyCardReqDto>() {
    /**
     * Indexes 0 to 2 select the matching branch in fromJson, so this order must stay in step with
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("barcode", "barcodeType", "loyaltyType")

    /**
     * One String adapter serves both barcode and barcodeType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "barcode"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "loyaltyType"
    )

    override fun fromJson(reader: JsonReader): UserLoyaltyCardReqDto {
        var barcode: String? = null
        
        var barcodeType: String? = null
        
        var loyaltyType: Int? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // All three fields are non-null, so an explicit JSON null throws at once
                    // rather than reaching the constructor.
                    barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode", "barcode",
                        reader)
                }
                1 -> {
                    barcodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcodeType",
                        "barcodeType", reader)
                }
                2 -> {
                    loyaltyType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyType",
                        "loyaltyType", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is consumed before its
                    // value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserLoyaltyCardReqDto(
            barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
            barcodeType = barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType", reader),
            loyaltyType = loyaltyType ?: throw Util.missingProperty("loyaltyType", "loyaltyType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoyaltyCardReqDto?) {
        // Writing a null value is refused; callers that need nulls wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("barcodeType")
        stringAdapter.toJson(writer, value_.barcodeType)
        writer.name("loyaltyType")
        intAdapter.toJson(writer, value_.loyaltyType)
        writer.endObject()
    }

    /**
     * Capacity 43 matches the text exactly: 21 for the prefix, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserLoyaltyCardReqDto").append(')')
    }
}
