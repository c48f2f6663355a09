/*
 * Shared zero-length byte array, which has no elements that could be altered.
 */
package app.util2;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
