/*
 * Moshi adapter that reads and writes ImageDto. fromJson matches the four known keys, skips any
 * others, and clears a mask bit for each defaulted field it reads. When all three defaulted fields
 * were read, it calls the primary constructor. Otherwise it calls the reflected default-argument
 * constructor, cached in constructorRef, which applies Kotlin defaults for the missing fields.
 * toJson writes all four keys, reusing the path String adapter for type.
 */
package ro.ixnenia.bringo.common.data.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

class ImageDtoJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ImageDto>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "type",
        "currentLocale", "translations")

    private val pathAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "path")

    private val currentLocaleAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "currentLocale")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter<List<TranslationDto>>(Types.newParameterizedType(List::class.java,
            TranslationDto::class.java), emptySet(), "translations")

    /**
     * Volatile so a constructor found on one thread is seen by others; concurrent first calls just
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageDto>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ImageDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageDto? {
            reader.beginObject()
            var path: String? = null
            var type: String? = null
            var currentLocale: String? = null
            var translations: List<TranslationDto>? = null
            // Bits 1, 2 and 3 stand for type, currentLocale and translations; a cleared bit means
            // that value was read.
            var mask = -1
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        path = this.pathAdapter.fromJson(reader)
                        // An explicit JSON null for path or type fails here, while a missing path
                        // key is caught only after the loop.
                        if (path == null) {
                            throw Util.unexpectedNull("path", "path", reader)
                        }
                    }
                    1 -> {
                        type = this.pathAdapter.fromJson(reader)
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader)
                        }
                        mask = mask and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        currentLocale = this.currentLocaleAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFB.toInt()
                    }
                    3 -> {
                        translations = this.translationsAdapter.fromJson(reader)
                        if (translations == null) {
                            throw Util.unexpectedNull("translations", "translations", reader)
                        }
                        mask = mask and 0xFFFFFFF7.toInt()
                    }
                }
            }
            reader.endObject()
            // -1 with bits 1 to 3 cleared is 0xFFFFFFF1, i.e. -15, so every defaulted field was
            // read and no defaults are needed.
            if (mask == -15) { // 0xFFFFFFF1
                if (path == null) {
                    throw Util.missingProperty("path", "path", reader)
                }
                return ImageDto(path, type as String, currentLocale, translations as
                        List<TranslationDto>)
            }
            // The default-argument constructor takes the four values, the mask and a marker, and
            // substitutes defaults where mask bits are set; e.g. if only path was read, mask stays
            // -1 and all three defaults apply.
            val localConstructor: Constructor<ImageDto> = this.constructorRef
                ?: ImageDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // path has no default, so it is required on both construction paths.
            if (path == null) {
                throw Util.missingProperty("path", "path", reader)
            }
            return localConstructor.newInstance(path, type, currentLocale, translations, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ImageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        this.pathAdapter.toJson(writer, value.path)
        writer.name("type")
        this.pathAdapter.toJson(writer, value.type)
        writer.name("currentLocale")
        this.currentLocaleAdapter.toJson(writer, value.currentLocale)
        writer.name("translations")
        this.translationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }
}
