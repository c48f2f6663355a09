/*
 * Hands builder creation to StringBuilderFactory.create with the given starting text.
 */
package app.hittest;

import app.ui.support.StringBuilderFactory;

public final class StringBuilders {
    public static StringBuilder newBuilder(String str) {
        return StringBuilderFactory.create(str);
    }
}
