/*
 * Points used and still available, tied to one vendor.
 */
package app.loyalty.bo

data class VendorPointsBo(val used: Int, val available: Int, val vendor: LoyaltyVendorBo)
