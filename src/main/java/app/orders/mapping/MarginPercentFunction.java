/*
 * Computes, for a given loyalty-card flag, how far below its reference price an order item was
 * paid. Every input is read from the owning OrderItemBoImpl. Both the item total and the pricing
 * values are divided by 100 before comparing.
 */
package app.orders.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import products.ComputedPricing;

// Percentage by which the paid unit price lies below the reference price, clamped to [0, 100].
public final class MarginPercentFunction implements Function1 {
    public final OrderItemBoImpl owner;

    public MarginPercentFunction(OrderItemBoImpl orderItemBoImpl) {
        this.owner = orderItemBoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isLoyaltyCardApplied = (Boolean) obj;
        isLoyaltyCardApplied.booleanValue();
        OrderItemBoImpl orderItemBoImpl = this.owner;
        Function2<Boolean, Boolean, ComputedPricing> function2 = orderItemBoImpl.getProductComputedPricingFunc();
        ComputedPricing data;
        // The pricing function receives the flag and false. A missing function or a null result
        // falls back to ComputedPricing.EMPTY.
        if (function2 == null || (data = function2.invoke(isLoyaltyCardApplied, Boolean.FALSE)) == null) {
            data = ComputedPricing.EMPTY;
        }
        int quantity = orderItemBoImpl.quantityValue();
        double fallback = 0.0d;
        // A zero quantity gives a unit price of 0; with a non-zero reference that yields 100 after
        // clamping.
        double unitPrice = quantity == 0 ? 0.0d : orderItemBoImpl.getTotal() / 100.0d / quantity;
        boolean soldPerPiece = orderItemBoImpl.getSoldPerPiece();
        int price;
        // Per-piece items compare against piecePrice, all others against originalPrice.
        if (soldPerPiece) {
            price = data.piecePrice;
        } else {
            if (soldPerPiece) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            price = data.originalPrice;
        }
        double referencePrice = price / 100.0d;
        // Example: total 1800 over 2 pieces gives 9.0 per unit and a piece price of 1200 gives
        // 12.0, so (1 - 9/12) * 100 = 25. A zero reference returns 0 without dividing, and paying
        // above the reference clamps to 0.
        return referencePrice != 0.0d ? Math.min(100.0d, Math.max(0.0d, (1.0d - unitPrice / referencePrice) * 100.0d)) : fallback;
    }
}
