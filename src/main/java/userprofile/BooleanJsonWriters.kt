package userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Writes a boolean value with its adapter, then opens the next key of the object. */
object BooleanJsonWriters {
    fun <T> write(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }

    fun <T> writeBoolean(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) =
        write(value, adapter, writer, nextName)
}
