package addresses;

import android.os.Parcel;

/**
 * Writes an int followed by a long value to a parcel.
 */
public final class ParcelWriter {
    /**
     * value2 is unboxed, so a null value throws NullPointerException.
     */
    public static void writeIntAndLong(Parcel dest, int value1, Long value2) {
        dest.writeInt(value1);
        dest.writeLong(value2);
    }
}
