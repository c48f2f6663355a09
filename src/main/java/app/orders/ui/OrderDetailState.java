/*
 * Defines a UI event for showing one order: a value class that compares, hashes and prints itself
 * by order id and archived flag.
 */
package app.orders.ui;

import app.ui.lazylist.UiEvent;
import org.jetbrains.annotations.NotNull;

public abstract class OrderDetailState extends UiEvent {

    public static final class OrderDetail extends OrderDetailState {
        public final boolean isArchived;
        public final long orderId;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderDetail)) {
                return false;
            }
            OrderDetail orderDetail = (OrderDetail) other;
            // Two events are equal only when both orderId and isArchived match.
            if (this.orderId != orderDetail.orderId) {
                return false;
            }
            return this.isArchived == orderDetail.isArchived;
        }

        @Override
        public final int hashCode() {
            // For orderId 5 and isArchived true this gives 5 * 31 + 1231 = 1386; with false it
            // gives 5 * 31 + 1237 = 1392.
            return (Long.hashCode(this.orderId) * 31) + Boolean.hashCode(this.isArchived);
        }

        public OrderDetail(long orderId, boolean isArchived) {
            this.orderId = orderId;
            this.isArchived = isArchived;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OrderDetail(orderId=" + this.orderId + ", isArchived=" + this.isArchived + ")";
        }
    }
}
