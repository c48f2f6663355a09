/*
 * Reads and writes AppUpdateInfo as a JSON object with keys version, force, title and message.
 * fromJson walks the object's names and matches each against options by position. It decodes each
 * recognised value through the matching typed adapter and skips unknown keys. toJson writes the
 * four keys back in that fixed order.
 */
package ro.ixnenia.bringo.network.appupdate.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ReplaceJavaStaticMethodWithKotlinAnalog",
  "unused"
)
public class AppUpdateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppUpdateInfo>() {
  /**
   * The order here fixes the indices selectName returns: version is 0, force 1, title 2 and
   * message 3. Reordering this list means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "force", "title",
      "message")

  private val versionAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "version")

  private val forceAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "force")

  /**
   * A single nullable String adapter serves both title and message.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): AppUpdateInfo {
    reader.beginObject()
    // Every field starts null, so a key missing from the JSON yields null in the result. A key
    // repeated in the object keeps its last value.
    var version: Long? = null
    var force: Boolean? = null
    var title: String? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = versionAdapter.fromJson(reader)

        1 -> force = forceAdapter.fromJson(reader)

        2 -> title = stringAdapter.fromJson(reader)

        3 -> message = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppUpdateInfo(
      version = version,
      force = force,
      title = title,
      message = message,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppUpdateInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    versionAdapter.toJson(writer, value_.version)
    writer.name("force")
    forceAdapter.toJson(writer, value_.force)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * The capacity 35 is exactly the length of the appended text.
   */
  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AppUpdateInfo)") }
}
