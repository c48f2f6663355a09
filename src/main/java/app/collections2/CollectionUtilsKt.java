/*
 * Kotlin-style collection helpers for index-based lists: filterNotNull copies the non-null
 * elements into a new list, joinToString builds a bracketed multi-line string whose defaults are
 * picked by bit flags, and two helpers do nothing but throw. None of the methods alters the
 * receiver list.
 */
package app.collections2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CollectionUtilsKt {

    @NotNull
    public static final ArrayList filterNotNull(@NotNull ArrayList receiver) {
        // Sized to the full receiver so the list never needs to grow; order is kept, and an empty
        // or all-null receiver gives an empty list.
        ArrayList destination = new ArrayList(receiver.size());

        int iterator2 = receiver.size();
        for (int i = 0; i < iterator2; i++) {
            Object element = receiver.get(i);
            if (element != null) destination.add(element);
        }

        return destination;
    }

    // Bits of arg select defaults: 1 separator, 2 empty prefix, 4 empty postfix, 32 no transform.
    public static String joinToString(int arg, String separator, List receiver, Function1 transform) {
        // Only bits 1, 2, 4 and 32 are read; when bit 1 is clear the caller's separator is used as
        // passed.
        if ((((arg)) & 1) != 0) {
            separator = ", ";
        }

        String prefix;
        if ((((arg)) & 2) != 0) {
            prefix = "";
        } else {
            prefix = "[\n\t";
        }

        String postfix;
        if ((((arg)) & 4) != 0) {
            postfix = "";
        } else {
            postfix = "\n]";
        }

        if ((((arg)) & 32) != 0) {
            transform = null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(((CharSequence) prefix));

        int count = 0;

        int iterator2 = receiver.size();
        for (int i = 0; i < iterator2; i++) {
            Object element = receiver.get(i);

            CharSequence value;
            // count only serves to put the separator between elements, never before the first.
            if (++count > 1) sb.append(((CharSequence) separator));
            if (transform != null) {
                sb.append(((CharSequence) transform.invoke(element)));
            } else {
                // A null element is appended as the text null. Example: arg 33 over "a", 2, null
                // gives "[\n\ta, 2, null\n]".
                if (element == null || element instanceof CharSequence) {
                    sb.append(((CharSequence) element));
                } else if (element instanceof Character) {
                    sb.append(((Character) element).charValue());
                } else {
                    value = element.toString();
                    sb.append(value);
                }
            }
        }

        sb.append(((CharSequence) postfix));
        return sb.toString();
    }

    @NotNull
    public static final Void throwNoSuchElement(@NotNull String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(@NotNull String message) {
        throw new UnsupportedOperationException(message);
    }
}
