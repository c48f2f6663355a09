/*
 * Holds one shared integer default, zero, as a compile-time constant.
 */
package app.data;

public final class Constants {
    public static final int DEFAULT_VALUE = 0;
}
