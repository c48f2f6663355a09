package app.account.help;

public final class ContactUsSizes {
    /**
     * Uses inline this constant at compile time, so changing it needs callers rebuilt.
     */
    public static final int VALUE = 0;
}
