package util.counter;

public final class StringUtil {

    /**
     * Joins originName, catalogId, messageStr and supplierOrderNumber in that order
     * @return the joined string
     */
    public static String format (String originName, int catalogId, int supplierOrderNumber, String messageStr) {

        // A null originName throws NullPointerException here.
        StringBuilder messageBuilder = new StringBuilder (originName);
        // No separators are added, so ("a", 1, 2, "b") gives "a1b2".
        messageBuilder.append (catalogId).append (messageStr).append (supplierOrderNumber);

        return messageBuilder.toString ();
    }
}
