/*
 * Appends two values, each followed by its own suffix string, into the caller's builder.
 */
package app.component;

public final class ComponentSizeFormatter {
    public static void appendSizeParts(StringBuilder printer, Double d, String str, Double d2, String str2) {
        printer.append(d);
        printer.append(str);
        printer.append(d2);
        printer.append(str2);
    }
}
