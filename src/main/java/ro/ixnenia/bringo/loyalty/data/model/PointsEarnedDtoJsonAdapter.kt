/*
 * Reads and writes PointsEarnedDto as a JSON object with Moshi, using an int adapter for
 * totalPoints and one nullable string adapter shared by createdAt and name. All three constructor
 * parameters have defaults, so reading each key clears its bit in a mask. The primary constructor
 * is called only when all three keys were present. Otherwise a cached synthetic defaults
 * constructor is invoked reflectively with that mask.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsEarnedDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointsEarnedDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalPoints", "createdAt",
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalPoints")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<PointsEarnedDto>? = null

  override fun fromJson(reader: JsonReader): PointsEarnedDto {
    // This is a placeholder for the direct path. When totalPoints is absent, its bit stays set and
    // the constructor uses its own default instead.
    var totalPoints: Int? = 0
    var createdAt: String? = null
    var name: String? = null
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
          totalPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPoints",
              "totalPoints", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is stored as null and still marks createdAt as present.
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0, 1 and 2 are all cleared. An empty object {} leaves -1, so the
    // reflective constructor uses all three defaults: totalPoints 0, with createdAt and name null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with reflection defaults are assigned, call the primary constructor.
      return PointsEarnedDto(
          totalPoints = totalPoints!!,
          createdAt = createdAt,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PointsEarnedDto> = this.constructorRef ?:
          PointsEarnedDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the lookup above: the three fields, then the mask, then null
      // for the marker.
      return localConstructor.newInstance(
          totalPoints,
          createdAt,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PointsEarnedDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPoints")
    intAdapter.toJson(writer, value_.totalPoints)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 37 is 21 prefix characters plus 15 for the class name plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PointsEarnedDto").append(')') }
}
