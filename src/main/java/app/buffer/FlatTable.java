/*
 * Reads signed 16-bit values from a ByteBuffer at offsets counted from position, with length as
 * the bound.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer data;
    public int length;
    public int offset;
    public int position;

    public FlatTable() {
        // Only the first FlatTable constructed creates the shared BufferUtil; later ones find it
        // already set and leave it.
        if (BufferUtil.instance == null) {
            BufferUtil.instance = new BufferUtil();
        }
    }

    /**
     * Returns 0 when n is length or more; otherwise reads two bytes at position + n in the
     * buffer's byte order, e.g. position 10 and n 2 read bytes 10+2 and 13.
     */
    public final int readShort(int n) {
        int n2 = this.length;
        if (n < n2) {
            return this.data.getShort(this.position + n);
        }
        return 0;
    }
}
