/*
 * Feeds each element of an Iterable value, in iteration order, to the element converter; null adds
 * nothing, and a non-Iterable value fails the cast with ClassCastException.
 */
package app.network3;

import java.io.IOException;

/** Converter which uses repeated invocation of another {@link RequestConverter}. */
public final class IterableRequestConverter extends RequestConverter {
    public final RequestConverter elementConverter;

    public IterableRequestConverter(RequestConverter elementConverter) {
        this.elementConverter = elementConverter;
    }

    @Override
    public final void convert(RequestBuilder requestBuilder, Object value) throws IOException {
        if (value == null) return;
        for (Object element : (Iterable<?>) value) {
            elementConverter.convert(requestBuilder, element);
        }
    }
}
