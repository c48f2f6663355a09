/*
 * Holds a static BufferUtil slot that the FlatTable constructor fills, plus a zero constant.
 */
package app.buffer;

public final class BufferUtil {
    public static BufferUtil instance = null;
    public static final int ZERO = 0;
}
