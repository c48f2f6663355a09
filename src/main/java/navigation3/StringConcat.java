/*
 * Joins five strings in order with one StringBuilder; for example a, b, c, d, e gives abcde.
 */
package navigation3;

public final class StringConcat {
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        // A null first argument throws, while a null in any later position appends the text null.
        StringBuilder stringBuilder = new StringBuilder(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        stringBuilder.append(fifth);
        return stringBuilder.toString();
    }
}
