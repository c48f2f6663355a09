/*
 * Retrofit converter factory for Optional<T> response bodies on API 24 and up: it looks up
 * Retrofit's converter for T and wraps each result, so a null converted value becomes
 * Optional.empty() instead of null.
 */
package app.network3;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@TargetApi(Build.VERSION_CODES.N)
@IgnoreJRERequirement // Only added in API 24+
public final class OptionalConverterFactory extends Converter.Factory {
    @Override public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Any other type returns null so Retrofit keeps searching its other converter factories.
        if (getRawType(type) != Optional.class) {
            return null;
        }

        // Optional<List<User>> yields List<User>; the type must be parameterized here or the cast
        // throws.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalResponseConverter<>(delegate);
    }

    @IgnoreJRERequirement // Only added in API 24+
    public static final class OptionalResponseConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalResponseConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Optional<T> convert(ResponseBody value) throws IOException {
            // ofNullable maps a null from the delegate to empty rather than throwing.
            return Optional.ofNullable(delegate.convert(value));
        }
    }
}
