/*
 * Retrofit converter factory that turns request and response bodies to and from JSON with one
 * shared Moshi instance. Both converter methods first keep only the JsonQualifier annotations,
 * then ask Moshi for an adapter for the type with those qualifiers, and wrap it in a request or
 * response converter.
 */
package app.json.converters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Converter;

public final class MoshiConverterFactory extends Converter.Factory {

    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * Rejects a null Moshi at once with a NullPointerException, rather than failing at the first
     * converter request.
     */
    public static MoshiConverterFactory create(Moshi moshi) {
        if (moshi == null) throw new NullPointerException("moshi == null");
        return new MoshiConverterFactory(moshi);
    }

    @Override
    public Converter requestBodyConverter(
            Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // The parameter annotations supply the qualifiers for the adapter lookup.
        Set<? extends Annotation> annotations_ = qualifierAnnotations(annotations);
        JsonAdapter adapter = this.moshi.adapter(type, annotations_, (String) null);
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Set<? extends Annotation> annotations_ = qualifierAnnotations(annotations);
        JsonAdapter adapter = this.moshi.adapter(type, annotations_, (String) null);
        return new MoshiResponseBodyConverter(adapter);
    }

    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Object result = null;
        for (Annotation annotation : annotations) {
            Class clazz = annotation.annotationType();
            if (clazz.isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet();
                }
                ((Set) result).add(annotation);
            }
        }
        return result != null
                ? Collections.unmodifiableSet((Set) result)
                : (Set) Collections.emptySet();
    }
}
