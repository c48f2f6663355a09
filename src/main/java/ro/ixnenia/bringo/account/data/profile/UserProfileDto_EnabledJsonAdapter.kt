/*
 * Reads and writes UserProfileDto.Enabled as a JSON object with one boolean key, "enabled",
 * skipping any other key on input. fromJson records in a mask whether the key was read and then
 * uses either the primary constructor or a cached defaults constructor that supplies the default;
 * toJson always writes the key.
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserProfileDto_EnabledJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileDto.Enabled?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "enabled",
    )
    @Volatile private var constructorCache: Constructor<UserProfileDto.Enabled>? = null

    override fun fromJson(reader: JsonReader): UserProfileDto.Enabled {
        // false is only a placeholder, because the defaults constructor takes a primitive boolean,
        // which cannot receive null.
        var enabled: Boolean? = false
        // -2 once "enabled" was read, so its default is not needed
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader); mask = -2 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // {"enabled":true} leaves mask at -2 and gives Enabled(true), while {} leaves it at -1, so
        // bit 0 stays set and the constructor's default applies; a JSON null for the key throws
        // unexpectedNull instead.
        if (mask == -2) {
            return UserProfileDto.Enabled(enabled!!)
        }
        var ctor = constructorCache
        if (ctor == null) {
            ctor = UserProfileDto.Enabled::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorCache = ctor
        }
        return ctor.newInstance(enabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileDto.Enabled?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled"); booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(UserProfileDto.Enabled)") }
}
