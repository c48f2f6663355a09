/*
 * Converts a PaymentDto into OrderPayment, handing the method to PaymentMethodMapper;
 * availableMoney becomes balance and moneyToSpend becomes chargeLimit.
 */
package app.cart.mapping

import mapper.list.Mapper
import ro.ixnenia.bringo.orders.data.cart.PaymentDto

class PaymentMapper(
    private val paymentMethodMapper: PaymentMethodMapper
) : Mapper<PaymentDto, OrderPayment> {
    override suspend fun map(from: PaymentDto): OrderPayment {
        // A null amount becomes 0 and a null state becomes "new".
        val orderPaymentBo = OrderPayment(
            id = from.id,
            amount = from.amount?: 0,
            balance = from.availableMoney,
            chargeLimit = from.moneyToSpend,
            state = from.state ?: "new",
            method = paymentMethodMapper.map(from.method)
        )
        return orderPaymentBo
    }

}
