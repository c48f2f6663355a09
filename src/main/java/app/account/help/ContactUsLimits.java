package app.account.help;

public final class ContactUsLimits {
    /**
     * This is a compile-time constant, so its uses are inlined and changing it needs callers
     * rebuilt.
     */
    public static final int VALUE = 0;
}
