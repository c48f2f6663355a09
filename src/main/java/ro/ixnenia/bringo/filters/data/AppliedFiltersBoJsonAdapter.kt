/*
 * Converts AppliedFiltersBo to and from JSON, reading its three keys in any order and always
 * writing all three. fromJson records which keys it saw in a bit mask. When all three appear, it
 * calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found
 * by reflection and cached, so the missing properties take their declared defaults. A JSON null
 * for any key throws rather than falling back to the default.
 */
package ro.ixnenia.bringo.filters.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
internal class AppliedFiltersBoJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedFiltersBo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("queryString", "filterNavValues", "filterDisplayNum")

    private val queryStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "queryString")

    private val filterNavValuesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "filterNavValues"
        )

    private val filterDisplayNumAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "filterDisplayNum")

    @Volatile
    private var constructorRef: Constructor<AppliedFiltersBo>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AppliedFiltersBo").append(')')
    }

    override fun fromJson(reader: JsonReader): AppliedFiltersBo {
        var queryString: String? = null
        var filterNavValues: Map<String, String>? = null
        // Starts at 0 rather than null; if the key is absent, bit 2 stays set and the constructor
        // ignores this value in favour of the default.
        var filterDisplayNum: Int? = 0
        // All bits start set, and reading a key clears its bit: bit 0 for queryString, bit 1 for
        // filterNavValues and bit 2 for filterDisplayNum. A set bit tells the synthetic
        // constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }

            0 -> {
                queryString = queryStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "queryString",
                    "queryString", reader
                )
                mask = mask and 0x00000001.inv()
            }

            1 -> {
                filterNavValues = filterNavValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filterNavValues",
                    "filterNavValues", reader
                )
                mask = mask and 0x00000002.inv()
            }

            2 -> {
                filterDisplayNum = filterDisplayNumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filterDisplayNum",
                    "filterDisplayNum", reader
                )
                mask = mask and 0x00000004.inv()
            }
        }
        reader.endObject()
        // Here the low three bits are all clear, so every key was read. For example, a body with
        // only queryString leaves 0xfffffffe, so the reflective branch runs and the map and Int
        // get their defaults.
        if (mask == 0xfffffff8.toInt()) {
            return AppliedFiltersBo(
                queryString = queryString!!,
                filterNavValues = filterNavValues!!,
                filterDisplayNum = filterDisplayNum!!
            )
        } else {
            // The parameter list must match the synthetic constructor: the three properties, then
            // the Int mask, then DefaultConstructorMarker.
            val localConstructor: Constructor<AppliedFiltersBo> =
                this.constructorRef ?: AppliedFiltersBo::class.java.getDeclaredConstructor(
                    String::class.java, Map::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; null properties are fine here because
            // their mask bits are still set.
            return localConstructor.newInstance(
                queryString,
                filterNavValues,
                filterDisplayNum,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppliedFiltersBo?) {
        // Null is rejected; writing a null value needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryString")
        queryStringAdapter.toJson(writer, value_.queryString)

        writer.name("filterNavValues")
        filterNavValuesAdapter.toJson(writer, value_.filterNavValues)

        writer.name("filterDisplayNum")
        filterDisplayNumAdapter.toJson(writer, value_.filterDisplayNum)
        writer.endObject()
    }
}
