/*
 * Computes a Poly1305 tag over a byte array with a 32-byte key. The accumulator and r are kept as
 * five 26-bit limbs in longs, so that products and their sums fit without overflow. Little-endian
 * 32-bit read and write helpers move the key, the blocks and the tag. escapeString is a separate
 * helper that renders a protobuf ByteString as escaped printable text.
 */
package app.loyalty;

import java.util.Arrays;

public final class OneTimeAuthenticator {

    /**
     * Start index of the first tag word; the four words go at +0, +4, +8 and +12.
     */
    public static final int INITIAL_OFFSET = 0;

    /**
     * Computes the {@code Poly1305} message authentication code.
     *
     * @param key     a 256 bit key
     * @param message the text to authenticate
     * @return a 128-bit code (as 16 element byte array) that authenticates this message
     */
    public static byte[] computeMac(final byte[] key, final byte[] message) {

        // Only the length is checked. A null key fails right here with NullPointerException, and a
        // null message fails at the loop.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // load key
        long r0 = (readUnsigned32(0, key)) & 0x3ffffff;
        // Limb k covers bits 26k upward, so it reads from byte floor(26k/8) and shifts by the
        // remainder: limb 1 at bit 26 is byte 3 shifted by 2. The masks also clear the bits that
        // Poly1305 clamps in r.
        long r1 = (readUnsigned32(3, key) >> 2) & 0x3ffff03;
        long r2 = (readUnsigned32(6, key) >> 4) & 0x3ffc0ff;
        long r3 = (readUnsigned32(9, key) >> 6) & 0x3f03fff;
        // r has only 128 bits, so limb 4 would hold 24 bits, and clamping its top four leaves 20
        // bits.
        long r4 = (readUnsigned32(12, key) >> 8) & 0x00fffff;

        // 2^130 is congruent to 5 modulo 2^130 - 5, so a product term landing at limb 5 or above
        // folds back down multiplied by 5.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;

        // Holds 16 data bytes plus block[16], the appended 1 byte of a full block.
        byte[] block = new byte[17];

        // accumulator
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;

        long x0;
        long x1;
        long x2;
        long x3;
        long x4;

        // Loop over the message in blocks of up to 16 bytes
        for (int i = 0; i < message.length; i += 16) {
            int len = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, len);
            // The 0x01 byte goes right after the data. For a 16-byte block it lands in block[16].
            // For a 5-byte tail it lands in block[5], and the fill zeroes block[6..16] so that
            // bytes from the previous block cannot leak in.
            block[len] = 1;
            if (len != 16) {
                Arrays.fill(block, len + 1, 17, (byte) 0);
            }

            // load block
            x0 = (readUnsigned32(0, block));
            // The overlapping offsets 3, 6, 9 and 12 give the same limb layout used for r.
            x1 = (readUnsigned32(3, block));
            x2 = (readUnsigned32(6, block));
            x3 = (readUnsigned32(9, block));
            x4 = (readUnsigned32(12, block));

            h0 += x0 & 0x3ffffff;
            h1 += (x1 >> 2) & 0x3ffffff;
            h2 += (x2 >> 4) & 0x3ffffff;
            h3 += (x3 >> 6) & 0x3ffffff;
            // Limb 4 starts at bit 104, so block[16] shifted by 24 places the appended bit at bit
            // 128.
            h4 += ((x4 >> 8) & 0x3ffffff) | (block[16] << 24);

            // Multiplies h by r modulo p. Limbs stay under about 2^27 and the s values under 2^29,
            // so each sum of five products stays below 2^59.
            x0 = (h0 * r0) + (h1 * s4) + (h2 * s3) + (h3 * s2) + (h4 * s1);
            x1 = (h0 * r1) + (h1 * r0) + (h2 * s4) + (h3 * s3) + (h4 * s2);
            x2 = (h0 * r2) + (h1 * r1) + (h2 * r0) + (h3 * s4) + (h4 * s3);
            x3 = (h0 * r3) + (h1 * r2) + (h2 * r1) + (h3 * r0) + (h4 * s4);
            x4 = (h0 * r4) + (h1 * r3) + (h2 * r2) + (h3 * r1) + (h4 * r0);

            // Carry chain: the overflow of h4 re-enters h0 times 5, then the carry of h0 goes into
            // h1, so h1 may keep a small excess for the next round.
            h0 = x0 & 0x3ffffff;
            h1 = x1 + (x0 >> 26);
            h2 = x2 + (h1 >> 26);
            h3 = x3 + (h2 >> 26);
            h4 = x4 + (h3 >> 26);
            h0 = (h0 & 0x3ffffff) + ((h4 >> 26) * 5);
            h1 = (h1 & 0x3ffffff) + (h0 >> 26);
            h0 &= 0x3ffffff;
            h2 &= 0x3ffffff;
            h3 &= 0x3ffffff;
            h4 &= 0x3ffffff;
        }

        // Finalize, fully carry h and reduce it modulo 2^130 - 5
        x2 = h2 + (h1 >> 26);
        h2 = x2 & 0x3ffffff;
        x3 = h3 + (x2 >> 26);
        h3 = x3 & 0x3ffffff;
        x4 = h4 + (x3 >> 26);
        h4 = x4 & 0x3ffffff;
        x0 = ((x4 >> 26) * 5) + h0;
        h0 = x0 & 0x3ffffff;
        h1 = (h1 & 0x3ffffff) + (x0 >> 26);

        // compute h + -p
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);
        long g2 = h2 + (g1 >> 26);
        long g3 = h3 + (g2 >> 26);
        long g4 = h4 + (g3 >> 26) - 67108864L;

        // select h if h < p, or h + -p if h >= p
        long mask = g4 >> 63;
        long notMask = ~mask;
        x0 = (h0 & mask) | (g0 & 0x3ffffff & notMask);
        x1 = (h1 & mask) | (g1 & 0x3ffffff & notMask);
        x2 = (h2 & mask) | (g2 & 0x3ffffff & notMask);
        x3 = (h3 & mask) | (g3 & 0x3ffffff & notMask);
        x4 = (h4 & mask) | (g4 & notMask);

        // h = h % (2^128)
        h0 = ((x0) | (x1 << 26)) & 0xffffffffL;
        h1 = ((x1 >> 6) | (x2 << 20)) & 0xffffffffL;
        h2 = ((x2 >> 12) | (x3 << 14)) & 0xffffffffL;
        h3 = ((x3 >> 18) | (x4 << 8)) & 0xffffffffL;

        // mac = (h + pad) % (2^128)
        long f = h0 + (readUnsigned32(16, key) & 0xffffffffL);
        h0 = f;
        f = h1 + (readUnsigned32(20, key) & 0xffffffffL) + (f >> 32);
        h1 = f;
        f = h2 + (readUnsigned32(24, key) & 0xffffffffL) + (f >> 32);
        h2 = f;
        f = h3 + (readUnsigned32(28, key) & 0xffffffffL) + (f >> 32);
        h3 = f;

        final byte[] mac = new byte[16];
        writeUnsigned32(mac, h0 & 0xffffffffL, INITIAL_OFFSET);
        writeUnsigned32(mac, h1 & 0xffffffffL, INITIAL_OFFSET + 4);
        writeUnsigned32(mac, h2 & 0xffffffffL, INITIAL_OFFSET + 8);
        writeUnsigned32(mac, h3 & 0xffffffffL, INITIAL_OFFSET + 12);

        return mac;
    }

    /**
     * Reads an unsigned little-endian 32-bit value.
     *
     * @param offset start offset
     * @param buffer buffer
     * @return 32 bit unsigned value as long
     */
    public static long readUnsigned32(int offset, byte[] buffer) {
        // The top byte shifted by 24 is an int that turns negative when the byte is 0x80 or more,
        // and |= sign-extends it into the long. The final mask clears it, so bytes 00 00 00 80
        // give 0x80000000. offset+3 must be in bounds.
        long unsigned32 = (buffer[offset] & 0xff);
        unsigned32 |= (buffer[offset + 1] & 0xff) << 8;
        unsigned32 |= (buffer[offset + 2] & 0xff) << 16;
        return (unsigned32 |= (buffer[offset + 3] & 0xff) << 24) & 0xffffffffL;
    }

    /**
     * Writes the low 32 bits of a value in little-endian order.
     *
     * @param buffer buffer
     * @param value  value
     * @param index  index
     */
    public static void writeUnsigned32(byte[] buffer, long value, int index) {
        // Only the low 32 bits are written and higher bits are ignored. index+3 must lie inside
        // buffer.
        byte b0 = (byte) (value & 0xff);
        value >>= 8;
        byte b1 = (byte) (value & 0xff);
        value >>= 8;
        byte c2 = (byte) (value & 0xff);
        value >>= 8;
        byte c3 = (byte) (value & 0xff);
        buffer[index] = b0;
        buffer[index + 1] = b1;
        buffer[index + 2] = c2;
        buffer[index + 3] = c3;
    }

    /**
     * Escapes each byte into printable ASCII. Quotes, backslash and common control bytes get named
     * escapes, bytes 32..126 are copied, and all other bytes become a backslash followed by three
     * octal digits.
     */
    public static String escapeString(com.google.protobuf.ByteString s) {
        StringBuilder buffer = new StringBuilder(s.size());
        for (int j = 0; j < s.size(); j++) {
            byte b = s.byteAt(j);
            switch (b) {
                case '\"':
                    buffer.append("\\\"");
                    break;
                case '\\':
                    buffer.append("\\\\");
                    break;
                case '\'':
                    buffer.append("\\'");
                    break;
                case 7:
                    buffer.append("\\a");
                    break;
                case '\b':
                    buffer.append("\\b");
                    break;
                case '\f':
                    buffer.append("\\f");
                    break;
                case '\n':
                    buffer.append("\\n");
                    break;
                case '\r':
                    buffer.append("\\r");
                    break;
                case '\t':
                    buffer.append("\\t");
                    break;
                case 11:
                    buffer.append("\\v");
                    break;
                default:
                    // Bytes are signed, so 0x80..0xFF arrive negative and go to the octal branch,
                    // where the masks undo the sign extension: 0xFF gives \377 and 0 gives \000.
                    if (b >= 32 && b <= 126) {
                        buffer.append((char) b);
                    } else {
                        buffer.append('\\');
                        buffer.append((char) ('0' + ((b >>> 6) & 0x3)));
                        buffer.append((char) ('0' + ((b >>> 3) & 0x7)));
                        buffer.append((char) ('0' + ((b) & 0x7)));
                    }
                    break;
            }
        }
        return buffer.toString();
    }
}
