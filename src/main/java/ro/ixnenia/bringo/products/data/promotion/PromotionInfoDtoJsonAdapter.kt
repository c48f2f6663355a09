/*
 * Converts PromotionInfoDto to and from JSON objects through Moshi. fromJson gathers each known
 * key into a local, records in a bitmask which of startsAt, endsAt, description and rules were
 * seen, and then calls either the plain constructor or a reflectively found one that takes that
 * mask. toJson writes all eight keys back in a fixed order.
 */
package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PromotionInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionInfoDto>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson; unlisted keys give -1.
   */
  private val options = JsonReader.Options.of("id", "code", "name", "priority",
      "startsAt", "endsAt", "description", "rules")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by code, name and description; a JSON null read through it comes back as null, which
   * the callers turn into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val priorityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "priority")

  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startsAt")

  private val rulesAdapter: JsonAdapter<List<PromotionRuleDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionRuleDto::class.java),
      emptySet(), "rules")

  @Volatile
  private var cachedConstructor: Constructor<PromotionInfoDto>? = null

  override fun fromJson(reader: JsonReader): PromotionInfoDto {
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var priority: Int? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var description: String? = null
    var rules: List<PromotionRuleDto>? = null
    // All bits start set; reading startsAt, endsAt, description or rules clears bit 4, 5, 6 or 7,
    // their parameter positions, so a set bit means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a JSON null for a required field throws at
        // once.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        3 -> priority = priorityAdapter.fromJson(reader) ?: throw unexpectedNull("priority",
            "priority", reader)
        4 -> {
          startsAt = optionalStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is passed on rather than
          // the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endsAt = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          rules = rulesAdapter.fromJson(reader) ?: throw unexpectedNull("rules", "rules", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only true when bits 4 to 7 are all cleared: -1 minus 0x10, 0x20, 0x40 and 0x80 is
    // 0xffffff0f. Then description and rules were read, and their branches throw on null, so the
    // casts hold.
    if (mask0 == 0xffffff0f.toInt()) {
      return PromotionInfoDto(
        id = id ?: throw missingProperty("id", "id", reader),
        code = code ?: throw missingProperty("code", "code", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        priority = priority ?: throw missingProperty("priority", "priority", reader),
        startsAt = startsAt,
        endsAt = endsAt,
        description = description as String,
        rules = rules as List<PromotionRuleDto>
      )
    } else {
      // Some defaulted properties were absent: let the synthetic constructor fill them in
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor ?:
          PromotionInfoDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      // Arguments follow the parameter order, then the mask and a null marker slot. Example: with
      // only startsAt and rules present, mask0 is 0xffffff6f, so bits 5 and 6 stay set and endsAt
      // and description take their defaults.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          code ?: throw missingProperty("code", "code", reader),
          name ?: throw missingProperty("name", "name", reader),
          priority ?: throw missingProperty("priority", "priority", reader),
          startsAt,
          endsAt,
          description,
          rules,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PromotionInfoDto?) {
    // Null is refused here; nullable values need the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("priority")
    priorityAdapter.toJson(writer, value.priority)
    // A null startsAt or endsAt is written as JSON null; whether the name is kept depends on the
    // writer's serializeNulls setting.
    writer.name("startsAt")
    optionalStringAdapter.toJson(writer, value.startsAt)
    writer.name("endsAt")
    optionalStringAdapter.toJson(writer, value.endsAt)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("rules")
    rulesAdapter.toJson(writer, value.rules)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PromotionInfoDto").append(')')
  }
}
