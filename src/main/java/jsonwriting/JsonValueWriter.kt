package jsonwriting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Writes a value with its adapter, then opens the next key of the object. */
object JsonValueWriter {
    fun <T> write(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }

    fun <T> writeInt(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) =
        write(value, adapter, writer, nextName)
}
