/*
 * Parcelable shipping slot carrying its availability, start and end, start day and the text shown
 * for it. writeToParcel and createFromParcel must use the same field order, which differs from the
 * constructor order.
 */
package ro.ixnenia.bringo.orders.data.cart

import android.os.Parcel
import android.os.Parcelable

data class ShippingSlotBo(
    val available: Boolean,
    val start: String,
    val end: String,
    val startDay: String,
    val displayString: String
) : Parcelable {

    // Combines the fields in storage order: start, end, available, startDay, displayString.
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = result * 31 + end.hashCode()
        result = result * 31 + available.hashCode()
        result = result * 31 + startDay.hashCode()
        return result * 31 + displayString.hashCode()
    }

    /**
     * Returns only displayString, so any code that turns the slot into a string gets its label.
     */
    override fun toString(): String {
        return displayString
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if(available) 1 else 0)
        parcel.writeString(startDay)
        parcel.writeString(displayString)
    }

    companion object CREATOR : Parcelable.Creator<ShippingSlotBo> {
        override fun createFromParcel(parcel: Parcel): ShippingSlotBo {
            val start = parcel.readString()
            val end = parcel.readString()
            val available = parcel.readInt()!=0
            val startDay = parcel.readString()
            val displayString = parcel.readString()
            // Each !! throws NullPointerException if the parcel holds null in that position;
            // writeToParcel writes only non-null strings, so a parcel it produced reads back
            // whole.
            return ShippingSlotBo(available, start!!, end!!, startDay!!, displayString!!)
        }

        override fun newArray(size: Int): Array<ShippingSlotBo?> {
            return arrayOfNulls(size)
        }
    }
}
