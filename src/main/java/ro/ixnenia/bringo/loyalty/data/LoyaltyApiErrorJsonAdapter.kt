package ro.ixnenia.bringo.loyalty.data

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import org.json.JSONObject

internal class LoyaltyApiErrorJsonAdapter(moshi: h0_2) :
    r_2<LoyaltyApiError>() {

    /**
     * Option positions 0, 1 and 2 must match the branches in fromJson; reordering these names
     * swaps which field receives which value.
     */
    private val options: w_2.a_2 = w_2.a_2.a("code", "message", "errors")
    private val codeAdapter: r_2<Int?> = moshi.b(Int::class.javaObjectType, emptySet(), "code")
    private val messageAdapter: r_2<String?> = moshi.b(String::class.java, emptySet(), "message")
    private val errorsAdapter: r_2<JSONObject?> = moshi.b(JSONObject::class.java, emptySet(), "errors")

    override fun fromJson(reader: w_2): LoyaltyApiError {
        reader.d()

        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null
        // Bit 0x1 marks code, 0x2 message and 0x4 errors as present in the input.
        var mask0 = 0

        while (reader.r()) {
            when (reader.x0(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.D0()
                    reader.F0()
                }
            }
        }

        reader.k()

        // Only keys that appeared are assigned, so absent keys keep the defaults from AppApiError.
        // A key present with an explicit null still overwrites with null.
        return LoyaltyApiError().also {
            if ((mask0 and 0x1) != 0) {
                it.code = code
            }
            if ((mask0 and 0x2) != 0) {
                it.message = message
            }
            if ((mask0 and 0x4) != 0) {
                it.errors = errors
            }
        }
    }

    override fun toJson(writer: e0_2, value: LoyaltyApiError?) {
        // A null instance is rejected rather than written.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All three fields are passed to their adapters on every call, nulls included, in this
        // fixed order.
        writer.d()
        writer.w("code")
        codeAdapter.toJson(writer, value.code)
        writer.w("message")
        messageAdapter.toJson(writer, value.message)
        writer.w("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.m()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(LoyaltyApiError)") }
}
