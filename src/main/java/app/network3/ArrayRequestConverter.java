/*
 * Feeds each element of an array value, in index order, to the element converter against the same
 * request builder.
 */
package app.network3;

import java.io.IOException;
import java.lang.reflect.Array;

/** Converter which uses repeated invocation of another {@link RequestConverter}. */
public final class ArrayRequestConverter extends RequestConverter<Object> {
    public final RequestConverter elementConverter;

    public ArrayRequestConverter(RequestConverter elementConverter) {
        this.elementConverter = elementConverter;
    }

    @Override
    public final void convert(RequestBuilder requestBuilder, Object value) throws IOException {
        if (value == null) {
            return;
        }
        // java.lang.reflect.Array also reads primitive arrays: int[]{1, 2} yields boxed 1 then 2;
        // a null value adds nothing.
        for (int i = 0, size = Array.getLength(value); i < size; i++) {
            elementConverter.convert(requestBuilder, Array.get(value, i));
        }
    }
}
