/*
 * Converts JSON objects to PointsSpentDto values and back through Moshi. The item list goes
 * through a list adapter, and createdAt and name share one nullable string adapter. While reading,
 * fromJson records in a bit mask which keys it has seen. If all three keys appeared, it calls the
 * constructor directly. Otherwise it passes the mask to Kotlin's default-argument constructor, so
 * each absent property takes its declared default.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsSpentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointsSpentDto>() {
  /**
   * The key order here fixes the indexes that selectName returns, and those indexes must match the
   * when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "createdAt", "name")

  private val itemsAdapter: JsonAdapter<List<PointsSpentItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointsSpentItemDto::class.java),
      emptySet(), "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  @Volatile
  private var constructorRef: Constructor<PointsSpentDto>? = null

  override fun fromJson(reader: JsonReader): PointsSpentDto? {
    var items: List<PointsSpentItemDto>? = null
    var createdAt: String? = null
    var name: String? = null
    // All bits start set, and bits 0, 1 and 2 are cleared when items, createdAt and name are read,
    // so a set bit means "use the default". Example: if only items is present, the mask is -1 and
    // 0xfffffffe = 0xfffffffe, which fails the check at 55.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for items throws at once, but an absent items key falls back to
          // the default.
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // Non-transient properties are all present
      return PointsSpentDto(
          items = items as List<PointsSpentItemDto>,
          createdAt = createdAt,
          name = name
      )
    }
    // The constructor is looked up once and cached; concurrent first calls may each look it up and
    // store an equivalent constructor.
    val localConstructor = constructorRef ?: PointsSpentDto::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    return localConstructor.newInstance(
        items, createdAt, name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PointsSpentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PointsSpentDto)"
}
