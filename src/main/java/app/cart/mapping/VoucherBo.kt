/*
 * Holds a voucher id and optional code; toString labels the id as id.
 */
package app.cart.mapping

data class VoucherBo(val voucherId: Long, val code: String?) {
    override fun toString(): String {
        return "VoucherBo(id=$voucherId, code=$code)"
    }
}
