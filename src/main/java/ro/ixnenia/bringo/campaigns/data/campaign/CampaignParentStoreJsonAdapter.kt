/*
 * Reads and writes the parent store object, with an id and a slug, for Moshi. fromJson gathers
 * both keys into nullable locals, skips unknown keys, and builds the value only after the object
 * is closed. Both fields are required, so there is no default mask and no reflective constructor
 * path. toJson always writes both keys.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CampaignParentStoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignParentStore>() {
  /**
   * Index 0 is id and index 1 is slug, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

  override fun toString(): String = "GeneratedJsonAdapter(CampaignParentStore)"

  override fun fromJson(reader: JsonReader): CampaignParentStore {
    var id: Long? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            // A key present with a JSON null fails at once, while an absent key is reported after
            // endObject.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          slug = stringAdapter.fromJson(reader)
          if (slug == null) {
            throw Util.unexpectedNull("slug", "slug", reader)
          }
        }
      }
    }
    reader.endObject()
    // For {"slug":"x"}, id stays null and missingProperty is thrown for id.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (slug == null) {
      throw Util.missingProperty("slug", "slug", reader)
    }
    return CampaignParentStore(
        id = id,
        slug = slug,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignParentStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
