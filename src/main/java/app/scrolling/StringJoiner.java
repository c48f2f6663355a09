package app.scrolling;

/**
 * Joins three strings in order, for the callers that wrap a value in brackets.
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return join(prefix, value, suffix);
    }
}
