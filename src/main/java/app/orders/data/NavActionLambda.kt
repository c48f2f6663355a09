package app.orders.data

import androidx.navigation.PopUpToBuilder
import app.cart.mapping.VoucherBo

// Selector 0 maps a voucher to its code text; any other selector makes a popUpTo inclusive.
class NavActionLambda(private val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (arity) {
        // A null code becomes ""; a non-VoucherBo argument throws ClassCastException.
        0 -> (p1 as VoucherBo).code ?: ""
        else -> {
            val builder = p1 as PopUpToBuilder
            builder.inclusive = true
            // Returns Unit to match the builder block.
            Unit
        }
    }

}
