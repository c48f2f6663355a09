/*
 * Moshi JsonAdapter that turns a JSON object into a ProductVariantDto and back. Each field goes
 * through a child adapter taken once from the Moshi instance when the adapter is built. fromJson
 * gathers each known key into a local variable, throws when a non-nullable field is null, skips
 * unknown keys and records in mask0 which parameters with Kotlin defaults were actually present.
 * When the object closes it calls the primary constructor if every defaulted field was read.
 * Otherwise it calls the synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all ten properties in a fixed order.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import ro.ixnenia.bringo.products.data.promotion.PromotionDto
import java.lang.reflect.Constructor

public class ProductVariantDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductVariantDto>() {
    /**
     * The position of each key here is the index selectName returns below, from id at 0 to onHand
     * at 9, so reordering this list would send values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "translations",
        "channelPricings", "campaigns", "promotions", "product", "store", "tracked", "onHand")

    /**
     * Each child adapter is resolved once here and reused for every read and write; in this class
     * stringAdapter is used only for code.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "code")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter<List<TranslationDto>>(Types.newParameterizedType(List::class.java,
            TranslationDto::class.java), emptySet(), "translations")

    private val channelPricingsAdapter: JsonAdapter<Map<String, PricingDto>> =
        moshi.adapter<Map<String, PricingDto>>(Types.newParameterizedType(Map::class.java,
            String::class.java, PricingDto::class.java), emptySet(), "channelPricings")

    private val campaignsAdapter: JsonAdapter<List<ProductCampaignWrapperDto>> =
        moshi.adapter<List<ProductCampaignWrapperDto>>(Types.newParameterizedType(List::class.java,
            ProductCampaignWrapperDto::class.java), emptySet(), "campaigns")

    private val promotionsAdapter: JsonAdapter<List<PromotionDto>> =
        moshi.adapter<List<PromotionDto>>(Types.newParameterizedType(List::class.java,
            PromotionDto::class.java), emptySet(), "promotions")

    private val productAdapter: JsonAdapter<ProductDto> = moshi.adapter<ProductDto>(ProductDto::class.java,
        emptySet(), "product")

    private val storeAdapter: JsonAdapter<StoreDto> = moshi.adapter<StoreDto>(StoreDto::class.java,
        emptySet(), "store")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "tracked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "onHand")

    @Volatile
    private var constructorRef: Constructor<ProductVariantDto>? = null

    /**
     * Capacity 39 is the exact length of the built text: 21 characters of prefix, 17 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductVariantDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductVariantDto {
        // Locals start as null so a key that never appeared can be told apart from one that was
        // read.
        var id: Long? = null
        var code: String? = null
        var translations: List<TranslationDto>? = null
        var channelPricings: Map<String, PricingDto>? = null
        var campaigns: List<ProductCampaignWrapperDto>? = null
        var promotions: List<PromotionDto>? = null
        var product: ProductDto? = null
        var store: StoreDto? = null
        var tracked: Boolean? = null
        // onHand starts at 0 rather than null so the reflective call can pass a non-null value to
        // the primitive int parameter; while bit 9 of mask0 is still set, the synthetic
        // constructor uses the class default instead.
        var onHand: Int? = 0
        // Bit n of mask0 stands for constructor parameter n and is cleared when that defaulted
        // parameter is read, so a bit still set tells the synthetic constructor to use its
        // default; the defaulted ones are translations (2), channelPricings (3), campaigns (4),
        // promotions (5), product (6) and onHand (9).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other key; a
            // repeated key is read again and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-nullable field fails at once through
                    // Util.unexpectedNull, which names the field and the reader path.
                    id = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    // translations may be null, so a JSON null is kept as it is; clearing bit 2
                    // still marks the field as given, so an explicit null overrides the class
                    // default.
                    translations = translationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    channelPricings = channelPricingsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("channelPricings", "channelPricings", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    campaigns = campaignsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("campaigns", "campaigns", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    promotions = promotionsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("promotions", "promotions", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    product = productAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> store = storeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("store", "store", reader)
                8 -> tracked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracked",
                        "tracked", reader)
                9 -> {
                    onHand = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("onHand", "onHand", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFD83 is -1 with bits 2, 3, 4, 5, 6 and 9 cleared, meaning every defaulted field
        // was present; if only onHand is missing, mask0 ends as 0xFFFFFF83 and the reflective
        // branch runs. The casts in the direct branch hold because each bit is cleared only after
        // its variable was assigned, and for the non-nullable fields only after a non-null read.
        if (mask0 == 0xFFFFFD83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductVariantDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                channelPricings = channelPricings as Map<String, PricingDto>,
                translations = translations,
                campaigns = campaigns as List<ProductCampaignWrapperDto>,
                promotions = promotions as List<PromotionDto>,
                product = product,
                store = store ?: throw Util.missingProperty("store", "store", reader),
                tracked = tracked ?: throw Util.missingProperty("tracked", "tracked", reader),
                onHand = onHand as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductVariantDto> = this.constructorRef ?:
                    ProductVariantDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, List::class.java, Map::class.java, List::class.java,
                            List::class.java, ProductDto::class.java, StoreDto::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The stored constructor lets later calls skip getDeclaredConstructor; its
                // parameter list is the ten properties followed by the int mask and the marker
                // parameter of Kotlin's synthetic defaults constructor.
                this.constructorRef = it
            }
            // Required fields still throw Util.missingProperty when absent; defaulted arguments
            // may be null here because their mask bits make the constructor ignore them, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                translations,
                channelPricings,
                campaigns,
                promotions,
                product,
                store ?: throw Util.missingProperty("store", "store", reader),
                tracked ?: throw Util.missingProperty("tracked", "tracked", reader),
                onHand,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, nullable ones included, in the same order as options; a null root
     * value is refused rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: ProductVariantDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.name("channelPricings")
        channelPricingsAdapter.toJson(writer, value_.channelPricings)
        writer.name("campaigns")
        campaignsAdapter.toJson(writer, value_.campaigns)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value_.promotions)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.name("tracked")
        booleanAdapter.toJson(writer, value_.tracked)
        writer.name("onHand")
        intAdapter.toJson(writer, value_.onHand)
        writer.endObject()
    }
}
