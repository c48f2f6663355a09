/*
 * Gives a new StringBuilder starting with str; a null str throws.
 */
package app.ui.support;

public final class StringBuilderFactory {
    public static StringBuilder create(String str) {
        return new StringBuilder(str);
    }
}
