/*
 * Converts ReviewDto to and from JSON objects with Moshi. fromJson collects the four keys in any
 * order and throws on explicit nulls for stars, nickname and created_at. It records whether
 * comment appeared by setting the mask to -3. With comment present it calls the primary
 * constructor; otherwise a cached reflective constructor that takes the mask supplies comment's
 * default. toJson writes the four keys in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stars",
      "comment", "nickname", "created_at")

  private val starsAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "stars")

  private val commentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * Shared by nickname and created_at, both non-null strings; commentAdapter has the same element
   * type but is typed nullable for comment.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nickname")

  /**
   * Filled on the first read without comment and reused afterwards; volatile so other threads see
   * it.
   */
  @Volatile
  private var constructorCache: Constructor<ReviewDto>? = null

  /**
   * Capacity 31 equals the length of the appended text.
   */
  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ReviewDto)") }

  override fun toJson(writer: JsonWriter, value: ReviewDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stars")
    starsAdapter.toJson(writer, value.stars)
    writer.name("comment")
    commentAdapter.toJson(writer, value.comment)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.created_at)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ReviewDto {
    var tmp0: Float? = null
    var tmp1: String? = null
    var tmp2: String? = null
    var tmp3: String? = null
    reader.beginObject()
    // -3 arată că a fost citit parametrul opțional "comment"
    var lengthCounter: Int = -1

    // Unknown keys are skipped together with their values, so extra fields in the payload are
    // ignored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result0 = starsAdapter.fromJson(reader)
          tmp0 = result0
          // An explicit null for stars throws here; an absent key is reported by missingProperty
          // after the object ends.
          if (tmp0 == null) {
            throw Util.unexpectedNull("stars",
                "stars", reader)
          }
        }

        1 -> {
          // An explicit null is accepted and still counts as present, so {"comment": null} takes
          // the direct path with comment = null.
          tmp1 = commentAdapter.fromJson(reader)
          // -3 is -1 with bit 0x2 cleared, the bit for comment's parameter position 1.
          lengthCounter = -3
        }

        2 -> {
          val result2 = stringAdapter.fromJson(reader)
          tmp2 = result2
          if (tmp2 == null) {
            throw Util.unexpectedNull("nickname",
                "nickname", reader)
          }
        }

        3 -> {
          val result3 = stringAdapter.fromJson(reader)
          tmp3 = result3
          if (tmp3 == null) {
            throw Util.unexpectedNull("created_at",
                "created_at", reader)
          }
        }

        else -> {
        }
      }
    }

    reader.endObject()
    if (lengthCounter == -3) {
      // Lista de argumente payload-ului constructorului primar este completă
      return ReviewDto(
          stars = tmp0 ?: throw Util.missingProperty("stars", "stars", reader),
          comment = tmp1,
          nickname = tmp2 ?: throw Util.missingProperty("nickname", "nickname", reader),
          created_at = tmp3 ?: throw Util.missingProperty("created_at", "created_at", reader)
      )
    } else {
      // Reflecția este necesară când lipsesc argumentele opționale
      val localConstructor = this.constructorCache ?: ReviewDto::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // With comment absent the mask stays -1, keeping bit 0x2 set so the constructor applies
      // comment's default; missing required keys still throw before the call.
      return localConstructor.newInstance(tmp0 ?: throw Util.missingProperty("stars",
          "stars", reader), tmp1, tmp2 ?: throw Util.missingProperty("nickname", "nickname", reader), tmp3 ?: throw Util.missingProperty("created_at", "created_at", reader), lengthCounter, null)
    }
  }
}
