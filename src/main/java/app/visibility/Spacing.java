/*
 * Holds a single zero float constant that is set in the static initializer.
 */
package app.visibility;

public final class Spacing {
    public static final float zeroDp;

    static {
        zeroDp = 0;
    }
}
