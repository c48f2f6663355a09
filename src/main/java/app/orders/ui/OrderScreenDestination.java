/*
 * Defines a UiEvent hierarchy with a single nested destination, a singleton for order detail whose
 * text form is "OrderDetail".
 */
package app.orders.ui;

import app.ui.lazylist.UiEvent;

import org.jetbrains.annotations.NotNull;

public abstract class OrderScreenDestination extends UiEvent {

    public static final class OrderDetailDestination extends OrderScreenDestination {
        @NotNull
        public static final OrderScreenDestination.OrderDetailDestination INSTANCE = new OrderScreenDestination.OrderDetailDestination();

        /**
         * Equality depends only on the type, so every OrderDetailDestination instance equals
         * INSTANCE; the constant hashCode keeps hashing consistent with that.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OrderDetailDestination)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 2032533494;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OrderDetail";
        }
    }
}
