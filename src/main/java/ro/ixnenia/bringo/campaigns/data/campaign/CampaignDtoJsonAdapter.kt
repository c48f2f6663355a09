/*
 * Converts a campaign JSON object to CampaignDto and back with Moshi, handing each field to a
 * child adapter built once from the Moshi instance. fromJson reads keys into nullable locals,
 * rejects explicit nulls on non-nullable fields, and records in mask0 which defaulted parameters
 * were present. If every defaulted parameter was read, it calls the primary constructor. Otherwise
 * it calls the synthetic defaults constructor, found by reflection and cached in constructorRef,
 * and passes the mask so that absent parameters take their defaults. toJson writes all eleven keys
 * in a fixed order.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto

public class CampaignDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignDto>() {
  /**
   * The order of these keys fixes the indices that selectName returns, and the when branches in
   * fromJson match on them, so reordering this list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "slug",
      "translations",
      "images",
      "stores",
      "destination",
      "enabled",
      "startsAt",
      "endsAt",
      "position",
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val translationsAdapter: JsonAdapter<List<CampaignTranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignTranslationDto::class.java), emptySet(),
      "translations")

  private val imagesAdapter: JsonAdapter<List<ImageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(), "images")

  private val storesAdapter: JsonAdapter<List<CampaignStoreWrapperDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignStoreWrapperDto::class.java), emptySet(), "stores")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  /**
   * A second String adapter, used for both startsAt and endsAt.
   */
  private val startsAtAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startsAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  /**
   * Filled lazily on the first fromJson that needs defaults, and volatile so other threads see the
   * cached constructor. If two threads race on the first call, both look up the same constructor,
   * so the extra write only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CampaignDto)"

  override fun fromJson(reader: JsonReader): CampaignDto {
    var id: Long? = null
    var name: String? = null
    var slug: String? = null
    var translations: List<CampaignTranslationDto>? = null
    var images: List<ImageDto>? = null
    var stores: List<CampaignStoreWrapperDto>? = null
    var destination: String? = null
    var enabled: Boolean? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var position: Int? = null
    // Bit i stands for constructor parameter i. All bits start set, meaning "use the default", and
    // each branch for a defaulted parameter clears its bit. Bits 3 to 6, 8 and 9 belong to
    // translations, images, stores, destination, startsAt and endsAt.
    var mask0: Int = -1
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the input do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            // A key present with a JSON null fails here with unexpectedNull, while an absent key
            // is caught after the loop by missingProperty.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }

        2 -> {
          slug = stringAdapter.fromJson(reader)
          if (slug == null) {
            throw Util.unexpectedNull("slug", "slug", reader)
          }
        }

        3 -> {
          translations = translationsAdapter.fromJson(reader)
          if (translations == null) {
            throw Util.unexpectedNull("translations", "translations", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          images = imagesAdapter.fromJson(reader)
          // images, startsAt and endsAt accept null yet still clear their bit, so an explicit null
          // reaches the constructor instead of the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          stores = storesAdapter.fromJson(reader)
          if (stores == null) {
            throw Util.unexpectedNull("stores", "stores", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          destination = stringAdapter.fromJson(reader)
          if (destination == null) {
            throw Util.unexpectedNull("destination", "destination", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          // enabled and position clear no bit because they have no default, so they must be
          // present.
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }

        8 -> {
          startsAt = startsAtAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          endsAt = startsAtAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xfffffc87 is -1 with bits 3 to 6, 8 and 9 cleared, meaning every defaulted key was present.
    // If only endsAt is absent, the mask is 0xfffffe87 and control takes the reflective branch.
    if (mask0 == 0xfffffc87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (slug == null) {
        throw Util.missingProperty("slug", "slug", reader)
      }
      if (enabled == null) {
        throw Util.missingProperty("enabled", "enabled", reader)
      }
      if (position == null) {
        throw Util.missingProperty("position", "position", reader)
      }
      return CampaignDto(
          id = id,
          name = name,
          slug = slug,
          translations = translations as List<CampaignTranslationDto>,
          images = images,
          stores = stores as List<CampaignStoreWrapperDto>,
          destination = destination as String,
          enabled = enabled,
          startsAt = startsAt,
          endsAt = endsAt,
          position = position
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The eleven parameter types are followed by the Int mask and the marker type that
        // identify Kotlin's synthetic defaults constructor, and primitives use javaPrimitiveType
        // so the signature matches.
        localConstructor = CampaignDto::class.java.getDeclaredConstructor(Long::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (slug == null) {
        throw Util.missingProperty("slug", "slug", reader)
      }
      if (enabled == null) {
        throw Util.missingProperty("enabled", "enabled", reader)
      }
      if (position == null) {
        throw Util.missingProperty("position", "position", reader)
      }
      // Arguments follow the parameter order above, and the trailing null fills the marker slot.
      // Defaulted parameters still null here are replaced, because their mask bits remain set.
      val profileImageUrl = localConstructor.newInstance(id, name, slug, translations, images,
          stores, destination, enabled, startsAt, endsAt, position, mask0, null)
      return profileImageUrl
    }
  }

  override fun toJson(writer: JsonWriter, value_: CampaignDto?) {
    if (value_ == null) {
      // Nullable values must be handled by wrapping this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are always written, and nullable values are handed to their adapters as they
    // are.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("stores")
    storesAdapter.toJson(writer, value_.stores)
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("startsAt")
    startsAtAdapter.toJson(writer, value_.startsAt)
    writer.name("endsAt")
    startsAtAdapter.toJson(writer, value_.endsAt)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
