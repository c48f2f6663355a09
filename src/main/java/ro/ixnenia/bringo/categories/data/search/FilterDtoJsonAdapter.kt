/*
 * Converts FilterDto to and from a JSON object with key and values. key must be present and
 * non-null, while values is optional and may be null. Nested option objects are read and written
 * by a Moshi list adapter that delegates to CategoryFilterDto's adapter. Construction follows the
 * same bitmask scheme as the other adapters here: direct construction when values was seen,
 * otherwise a cached reflective call that applies the default.
 */
package ro.ixnenia.bringo.categories.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FilterDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val nullableListOfCategoryFilterDtoAdapter:
      JsonAdapter<List<CategoryFilterDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryFilterDto::class.java), emptySet(),
      "values")

  @Volatile
  private var constructor: Constructor<FilterDto>? = null

  override fun fromJson(reader: JsonReader): FilterDto {
    var key: String? = null
    var values: List<CategoryFilterDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for key throws at once, while a missing key throws only after the object
          // is closed.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          values = nullableListOfCategoryFilterDtoAdapter.fromJson(reader)
          // Bit 1 tracks the second parameter, values. Bit 0 is never cleared because key has no
          // default to skip.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For {"key":"brand","values":[]} the mask equals -1 with bit 1 cleared, so construction is
    // direct. For {"key":"brand"} it stays -1, and the reflective call fills values with null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterDto(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        values = values
      )
    }
    val localConstructor = this.constructor
    val localConstructor0 = if (localConstructor == null) {
      // The parameter order (String, List, int mask, marker) must match the constructor's declared
      // parameters, or the lookup throws NoSuchMethodException.
      val constructor =
          FilterDto::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructor = constructor
      constructor
    } else {
      localConstructor
    }
    // Call the synthetic constructor with default arguments
    return localConstructor0.newInstance(key ?: throw Util.missingProperty("key", "key", reader),
        values, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FilterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("values")
    // Each element is written by CategoryFilterDto's adapter, so every option carries both name
    // and count.
    nullableListOfCategoryFilterDtoAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(FilterDto)") }
}
