/*
 * Holds a points count together with the vendor's id, code and name.
 */
package app.loyalty

data class VendorPoints(
    val points: Int,
    val vendorId: Long,
    val vendorCode: String,
    val vendorName: String,
)
