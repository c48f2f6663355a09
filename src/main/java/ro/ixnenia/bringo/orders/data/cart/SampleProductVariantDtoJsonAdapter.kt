package ro.ixnenia.bringo.orders.data.cart

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import cr.c_2

class SampleProductVariantDtoJsonAdapter(moshi: h0_2) : r_2<SampleProductVariantDto>() {

    private val options: w_2.a_2 = w_2.a_2.a("sampleProduct")
    private val sampleProductDtoAdapter: r_2<SampleProductDto> =
        moshi.b(SampleProductDto::class.java, emptySet(), "sampleProduct")

    override fun fromJson(reader: w_2): SampleProductVariantDto {
        var sampleProduct: SampleProductDto? = null
        reader.d()
        while (reader.r()) {
            when (reader.x0(options)) {
                // A JSON null for sampleProduct throws while reading.
                0 -> sampleProduct = sampleProductDtoAdapter.fromJson(reader)
                    ?: throw c_2.m("sampleProduct", "sampleProduct", reader)
                -1 -> { reader.D0(); reader.F0() }
            }
        }
        reader.k()
        // An absent sampleProduct key throws only after the whole object has been read.
        val s = sampleProduct ?: throw c_2.g("sampleProduct", "sampleProduct", reader)
        return SampleProductVariantDto(s)
    }

    /**
     * A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: e0_2, value: SampleProductVariantDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.w("sampleProduct")
        sampleProductDtoAdapter.toJson(writer, value.sampleProduct)
        writer.m()
    }

    override fun toString() = "GeneratedJsonAdapter(SampleProductVariantDto)".toString()
}
