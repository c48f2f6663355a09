/*
 * File-private function object that returns a vendor's code string.
 */
package app.loyalty.bo

private class VendorGetter : (LoyaltyVendorBo) -> String {
    override fun invoke(vendor: LoyaltyVendorBo): String {
        return vendor.code
    }
}
