/*
 * Voucher entry screen state: the code, loading flag and error.
 */
package app.loyalty

import app.core.errors.ErrorInfo

data class VouchersAddState(
    val code: String = "",
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
