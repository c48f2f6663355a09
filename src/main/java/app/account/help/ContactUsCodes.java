/*
 * Holds one public int constant, VALUE, which is set to zero.
 */
package app.account.help;

public final class ContactUsCodes {
    public static final int VALUE = 0;
}
