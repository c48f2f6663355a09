/*
 * Reads typed values out of loosely typed maps; a null map or a missing key yields null.
 */
package app.experience

import app.component.SheetStyle
import app.style.StyleResponseMapper
import com.seldevel.data.MoshiConfiguration
import com.seldevel.data.remote.seldevel.response.styling.StyleResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util

internal fun getInt(key: String, map: Map<String, Any?>?): Int? {
    // JSON numbers parsed into Any arrive as Double, so a Double is truncated toward zero, with
    // 2.9 giving 2; any other type gives null.
    return when (val value = map?.get(key)) {
        is Int -> value
        is Double -> value.toInt()
        else -> null
    }
}

internal fun getStyle(key: String, map: Map<String, Any?>?): SheetStyle? =
    map?.get(key)?.let { value ->
        MoshiConfiguration.a.run {
            val adapter = adapter(StyleResponse::class.java)
            // Writes the raw value back to JSON text with a general adapter, so it can be parsed
            // again as a StyleResponse.
            val json = adapter(Any::class.java, Util.NO_ANNOTATIONS, null).toJson(value)
            // Invalid style data maps as a missing style.
            val style = try {
                adapter.fromJson(json)
            } catch (e: JsonDataException) {
                null
            }
            StyleResponseMapper.map(style)
        }
    }
