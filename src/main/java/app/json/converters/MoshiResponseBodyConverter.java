package app.json.converters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 Converts an HTTP response body to a concrete Java object.
 */
public final class MoshiResponseBodyConverter<T> implements Converter {

    //  byte array representation of a UTF8 byte order mark
    public static final ByteString UTF8_BOM = ByteString.Companion.decodeHex("EFBBBF");

    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * The response body is always closed in the finally block, whether parsing succeeds or throws.
     */
    @Override
    public Object convert(Object object) throws IOException {
        ResponseBody responseValue = (ResponseBody) object;

        BufferedSource source = responseValue.source();
        try {
            //  checks to see if the body is prepended with an UTF8 Byte Order Mark. If so, interpret it as a signal to skip such bytes.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                // Skips exactly the three BOM bytes, so the JSON reader starts at the first real
                // character.
                source.skip(UTF8_BOM.size());
            }

            JsonReader jsonReader = JsonReader.of(source);
            Object result = this.adapter.fromJson(jsonReader);
            // Content left after the first value is rejected. For example "{}{}" fails instead of
            // having its second half silently dropped.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }

            return result;
        } finally {
            responseValue.close();
        }
    }
}
