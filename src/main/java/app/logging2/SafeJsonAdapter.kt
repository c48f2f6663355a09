/*
 * Reads JSON through a delegate adapter; when reading throws, it logs the error, skips the value
 * and returns a default for the type. Writing goes straight to the delegate.
 */
package app.logging2

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Type

class SafeJsonAdapter constructor(
    private val delegate: JsonAdapter<Any>,
    private val factory: LoggingAdapterFactory,
    private val type: Type
) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? {
        try {
            return delegate.fromJson(reader)
        } catch (e: Exception) {
            factory.logger.forTag("SafeAdapter").logDebug("Invalid JSON for $type", e)
            reader.skipValue()
            // Falls back to a default value for the expected type.
            return when (type) {
                // Types match by equality with these Class objects, so a parameterized List type
                // or any other type falls to null; for example, a string where Int is expected
                // yields 0.
                String::class.java -> ""
                java.lang.Integer::class.java, Int::class.java -> 0
                java.lang.Long::class.java, Long::class.java -> 0L
                java.lang.Float::class.java, Float::class.java -> 0F
                java.lang.Double::class.java, Double::class.java -> 0.toDouble()
                java.lang.Boolean::class.java, Boolean::class.java -> false
                List::class.java -> emptyList<Any>()
                else -> null
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        delegate.toJson(writer, value)
    }
}
