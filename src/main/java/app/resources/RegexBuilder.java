package app.resources;

/**
 * String joins used where a pattern or a label is built from a prefix and a value.
 */
public final class RegexBuilder {
    private RegexBuilder() {
    }

    public static String build(String prefix, String value) {
        return prefix + value;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }
}
