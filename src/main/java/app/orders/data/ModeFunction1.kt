/*
 * The mode picks one of two behaviours. Mode 0 returns the store of an order reference's cart,
 * null-safe at each step. Any other mode sets up a navigation argument as a non-null string with a
 * default.
 */
package app.orders.data

import androidx.navigation.NavArgumentBuilder
import app.orders.mapping.OrderReference
import androidx.navigation.NavType

class ModeFunction1(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (mode) {
        0 -> (p as OrderReference?)?.cart?.store
        else -> {
            val it = p as NavArgumentBuilder
            it.type = NavType.StringType
            it.nullable = false
            it.defaultValue = ""
            Unit
        }
    }
}
