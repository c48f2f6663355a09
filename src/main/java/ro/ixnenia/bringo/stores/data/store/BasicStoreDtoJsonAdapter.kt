/*
 * Maps BasicStoreDto to and from JSON with Moshi, and carries the priority property under the JSON
 * key "position". fromJson rejects JSON nulls for every field and requires id and slug. It tracks
 * which optional keys arrived in a mask. A complete object goes to the primary constructor, and
 * any gap goes to a cached reflective default-arguments constructor. toJson writes all six keys
 * without condition.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BasicStoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BasicStoreDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "position", "name",
      "vendorName", "vendorId")

  /**
   * Also used for vendorId, just as stringAdapter serves slug, name and vendorName.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "slug")

  private val priorityAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "priority")

  @Volatile
  private var constructorCache: Constructor<BasicStoreDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BasicStoreDto").append(')')
  }

  override fun fromJson(reader: JsonReader): BasicStoreDto {
    var id: Long? = null
    var slug: String? = null
    // The initial 0 and 0L are passed on only when the matching mask bit stays set, and the
    // constructor then ignores them in favour of the declared defaults, so a missing vendorId
    // yields -1L, not 0L.
    var priority: Int? = 0
    var name: String? = null
    var vendorName: String? = null
    var vendorId: Long? = 0L
    // Bits 2 to 5 follow the constructor positions of priority, name, vendorName and vendorId; id
    // and slug have no default, so bits 0 and 1 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // A JSON null for any field throws at once, naming both the Kotlin property and the JSON
          // key, as with priority and position below.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          if (slug == null) {
            throw Util.unexpectedNull("slug", "slug", reader)
          }
        }
        2 -> {
          priority = priorityAdapter.fromJson(reader)
          if (priority == null) {
            throw Util.unexpectedNull("priority", "position", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          vendorName = stringAdapter.fromJson(reader)
          if (vendorName == null) {
            throw Util.unexpectedNull("vendorName", "vendorName", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          vendorId = idAdapter.fromJson(reader)
          if (vendorId == null) {
            throw Util.unexpectedNull("vendorId", "vendorId", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 to 5 (0x3c) cleared, meaning every optional key arrived; the !!
    // and casts then cannot fail, because each variable was null-checked before its bit was
    // cleared.
    if (mask0 == 0xffffffc3.toInt()) {
      return BasicStoreDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        priority = priority!!,
        name = name as String,
        vendorName = vendorName as String,
        vendorId = vendorId!!)
    } else {
      // If, say, name is absent, bit 3 stays set and mask0 is 0xffffffcb; the synthetic
      // constructor, which takes the mask and a marker after the six values, then substitutes an
      // empty name.
      val localConstructor: Constructor<BasicStoreDto> = this.constructorCache ?:
          BasicStoreDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      // id and slug are still required on this path, with id tested first, so a body missing both
      // reports id.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        slug ?: throw Util.missingProperty("slug", "slug", reader),
        priority,
        name,
        vendorName,
        vendorId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BasicStoreDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    // Writing priority under "position" lets the output read back through the same options table.
    writer.name("position")
    priorityAdapter.toJson(writer, value_.priority)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("vendorName")
    stringAdapter.toJson(writer, value_.vendorName)
    writer.name("vendorId")
    idAdapter.toJson(writer, value_.vendorId)
    writer.endObject()
  }
}
