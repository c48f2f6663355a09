/*
 * Converts CategoryFilterResponseDto to and from a JSON object whose only recognised key is
 * facets. The list is handed to a Moshi adapter for List<FilterDto>, which in turn relies on the
 * adapter for each element. fromJson skips unknown keys and tracks in a bitmask whether facets
 * appeared. It then uses either the direct constructor or a cached default-argument constructor.
 */
package ro.ixnenia.bringo.categories.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryFilterResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryFilterResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("facets")

  private val nullableListOfFilterDtoAdapter: JsonAdapter<List<FilterDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterDto::class.java), emptySet(), "facets")

  @Volatile
  private var constructor: Constructor<CategoryFilterResponseDto>? = null

  override fun fromJson(reader: JsonReader): CategoryFilterResponseDto {
    var facets: List<FilterDto>? = null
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
          // An explicit JSON null is accepted here and stored as null, unlike the non-null fields
          // in the sibling adapters.
          facets = nullableListOfFilterDtoAdapter.fromJson(reader)
          // Clearing bit 0 marks facets as supplied, so even a null value skips the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Because facets defaults to null, both paths give the same value. The reflective call runs
    // only when the key was missing and mask0 is still -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CategoryFilterResponseDto(
        facets = facets
      )
    }
    val localConstructor = this.constructor
    val localConstructor0 = if (localConstructor == null) {
      // The looked-up signature is the list parameter, an int mask and the marker type, matching
      // the Kotlin default-argument constructor.
      val constructor = CategoryFilterResponseDto::class.java.getDeclaredConstructor(List::class.java,
          kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructor = constructor
      constructor
    } else {
      localConstructor
    }
    // Call the synthetic constructor with default arguments
    return localConstructor0.newInstance(facets, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CategoryFilterResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facets")
    // A null list still passes through the list adapter, so what appears in the output depends on
    // that adapter and the writer's null settings.
    nullableListOfFilterDtoAdapter.toJson(writer, value_.facets)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(CategoryFilterResponseDto)") }
}
