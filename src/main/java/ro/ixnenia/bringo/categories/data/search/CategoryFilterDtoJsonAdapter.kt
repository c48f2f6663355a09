/*
 * Converts CategoryFilterDto to and from a JSON object with name and count keys. fromJson walks
 * the object's keys and skips unknown ones, recording in a bitmask whether count arrived. It then
 * builds the instance either through the plain constructor or through a default-argument
 * constructor found by reflection and cached in a volatile field. toJson always writes both keys,
 * name first.
 */
package ro.ixnenia.bringo.categories.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryFilterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryFilterDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "count")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructor: Constructor<CategoryFilterDto>? = null

  override fun fromJson(reader: JsonReader): CategoryFilterDto {
    var name: String? = null
    var count: Int? = 0
    // Each bit stands for one constructor parameter: a cleared bit means the JSON supplied it, and
    // a set bit asks the constructor to apply its default.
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
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // A JSON null for count fails here rather than falling back to zero; only a missing key
          // uses the default.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With count present the mask is -1 with bit 1 cleared, as for {"name":"x","count":3}. Without
    // count it stays -1, so the reflective path runs and applies count = 0.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CategoryFilterDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        count = count!!
      )
    }
    // Reading the field into a local once keeps the check and the use consistent. Concurrent first
    // calls may both look the constructor up, which only repeats the work.
    val localConstructor = this.constructor
    val localConstructor0 = if (localConstructor == null) {
      val constructor = CategoryFilterDto::class.java.getDeclaredConstructor(String::class.java,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructor = constructor
      constructor
    } else {
      localConstructor
    }
    // Call the synthetic constructor with default arguments
    return localConstructor0.newInstance(
      name ?: throw Util.missingProperty("name", "name", reader),
      count,
      mask0,
      null)
  }

  override fun toJson(writer: JsonWriter, value_: CategoryFilterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(CategoryFilterDto)") }
}
