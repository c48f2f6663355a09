/*
 * Converts SearchCategoryItemDto to and from JSON with Moshi, reading mainTaxon through a
 * SearchTaxonDto adapter and skipping other names. It tracks whether mainTaxon appeared. If it
 * did, the object is built directly; if not, a cached default-argument constructor builds it.
 * Writing always emits the mainTaxon key.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchCategoryItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchCategoryItemDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("mainTaxon")

  private val mainTaxonAdapter: JsonAdapter<SearchTaxonDto?> =
      moshi.adapter(SearchTaxonDto::class.java, emptySet(), "mainTaxon")

  /**
   * Volatile so a constructor found by one thread is seen by others; two threads may both look it
   * up, and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SearchCategoryItemDto>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("SearchCategoryItemDto").append(')') }

  override fun fromJson(reader: JsonReader): SearchCategoryItemDto {
    var mainTaxon: SearchTaxonDto? = null
    reader.beginObject()
    // Bit 0 stands for mainTaxon: -1 means absent and -2 means present. For example, {} keeps -1
    // and takes the null default, while {"mainTaxon":null} gives -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mainTaxon = mainTaxonAdapter.fromJson(reader)
                // $mask = $mask and 0x1.inv()
                mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return SearchCategoryItemDto(
        mainTaxon = mainTaxon
      )
    }
    val localConstructor: Constructor<SearchCategoryItemDto> =
        this.constructorRef ?: SearchCategoryItemDto::class.java.getDeclaredConstructor(
            SearchTaxonDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        mainTaxon,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchCategoryItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mainTaxon")
    mainTaxonAdapter.toJson(writer, value.mainTaxon)

    writer.endObject()
  }
}
