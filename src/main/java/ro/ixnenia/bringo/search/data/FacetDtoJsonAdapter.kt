/*
 * Converts FacetDto to and from JSON with Moshi, handing each field to a per-type adapter built
 * once in the constructor. Reading walks the object's names through the options table and records
 * which fields arrived. It then builds FacetDto directly, or through a cached reflective
 * constructor so that an absent values field gets the class default. Writing emits both keys in a
 * fixed order.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FacetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FacetDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("key", "values")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val valuesAdapter: JsonAdapter<List<FacetValueDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetValueDto::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<FacetDto>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter").append('(').append("FacetDto").append(')') }

  override fun fromJson(reader: JsonReader): FacetDto {
    var key: String? = null
    var values: List<FacetValueDto>? = null

    reader.beginObject()
    // Bit 1 (0x2) stands for values and is cleared whenever the key is present, even with a JSON
    // null. So {"values":null} yields null, while an absent key yields the default empty list.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
            "key", reader)
        1 -> {
          values = valuesAdapter.fromJson(reader)
          // $mask = $mask and 0x2.inv()
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means every parameter with a default was supplied, so the plain constructor is enough.
    if (mask0 == -3) {
      return FacetDto(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        values = values
      )
    }
    // Kotlin's default-argument constructor takes the mask plus a marker argument; it is looked up
    // once and cached in constructorRef.
    val localConstructor: Constructor<FacetDto> = this.constructorRef ?:
        FacetDto::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        values,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FacetDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value.key)

    writer.name("values")
    valuesAdapter.toJson(writer, value.values)

    writer.endObject()
  }
}
