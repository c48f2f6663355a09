/*
 * Serializes a value through a Moshi adapter into an in-memory buffer. The bytes are then wrapped
 * as an OkHttp request body for Retrofit.
 */
package app.json.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter
import java.io.IOException

/**
 * A [Converter] which uses a [JsonAdapter] to write values as a JSON request body.
 */
class JsonRequestBodyConverter<T>(@JvmField val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer: JsonWriter = JsonWriter.of(buffer)
        adapter.toJson(writer, value)
        // readByteString drains the buffer into an immutable ByteString, so the request body can
        // be written more than once.
        val content: ByteString = buffer.readByteString()
        return content.toRequestBody(mediaType)
    }

    companion object {
        /**
         * Created once and shared by all converters. It declares UTF-8, the encoding JsonWriter.of
         * writes to the buffer.
         */
        @JvmField
        val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
