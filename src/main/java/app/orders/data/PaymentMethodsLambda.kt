/*
 * Maps server payment methods to display models sorted by position, and folds every meal voucher
 * method into one grouped parent entry at the top of the list.
 */
package app.orders.data

import app.cart.mapping.PaymentMethod
import app.util3.ActivityUtils
import mapper.list.asListMapper
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.PaymentMethodDto

/**
 * Gets the payment methods from the given list of [PaymentMethodDto]s.
 */
internal class PaymentMethodsLambda(private val dataSource: CartRemoteDataSource) {

    suspend operator fun invoke(from: List<PaymentMethodDto>?): List<PaymentMethod>? {

        // A null input yields null rather than an empty list.
        if (from === null) return null
        // Sorting first keeps both the voucher children and the other methods in position order,
        // so positions 3, 1, 2 come out as 1, 2, 3.
        val orderedList = from.sortedWith(PaymentMethodComparator())
        val mealTicketsChildren = dataSource.paymentMethodMapper.asListMapper().invoke(orderedList.filter { it.mealVoucher })
        // This list is mutable so the grouped voucher entry can be inserted at the front.
        val others = dataSource.paymentMethodMapper.asListMapper().invoke(orderedList.filterNot { it.mealVoucher }).toMutableList()
        // Meal voucher methods are grouped under a single entry placed first.
        if (mealTicketsChildren.isNotEmpty()) {
            val mealTicketsTitle = ActivityUtils.getString(dataSource.context, R.string.orders_meal_tickets_method_name)
            val mealTicketsDescription = ActivityUtils.getString(dataSource.context, R.string.orders_meal_tickets_method_description)
            // Index 0 puts the grouped entry before every other method.
            others.add(
                0,
                PaymentMethod(
                    id = -1,
                    type = "meal_tickets",
                    name = mealTicketsTitle,
                    description = mealTicketsDescription,
                    isOnlinePayment = true,
                    isComplementaryPaymentRequired = true,
                    children = mealTicketsChildren
                )
            )
        }

        // With no voucher methods, the result is just the mapped list in position order.
        return others
    }

    /**
     * Orders payment methods by position.
     */
    private class PaymentMethodComparator : Comparator<PaymentMethodDto> {
        override fun compare(o1: PaymentMethodDto, o2: PaymentMethodDto): Int {
            return compareValues(o1.position, o2.position)
        }
    }

}
