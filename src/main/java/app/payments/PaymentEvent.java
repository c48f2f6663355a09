/*
 * UI events for the online payment screen: RequestLeaveScreen and CancelLeaveScreen carry no data,
 * while PaymentResult carries whether a payment succeeded. The two data-free kinds expose a shared
 * instance, but their equals accepts any object of the same class, so a second instance still
 * compares equal. PaymentResult compares by its single boolean, so two results with the same
 * outcome are interchangeable as map keys or in de-duplicating flows.
 */
package app.payments;

import app.ui.lazylist.UiEvent;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentEvent
        extends UiEvent {
    public static final class RequestLeaveScreen
            extends PaymentEvent {

        @NotNull
        public static final RequestLeaveScreen instance = new RequestLeaveScreen();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestLeaveScreen)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed hash is consistent with equals, because every RequestLeaveScreen equals every
         * other.
         */
        @Override
        public final int hashCode() {
            return 1398274161;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RequestLeaveScreen";
        }
    }

    public static final class CancelLeaveScreen
            extends PaymentEvent {

        @NotNull
        public static final CancelLeaveScreen instance = new CancelLeaveScreen();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelLeaveScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, because every CancelLeaveScreen equals every
            // other.
            return 1695813388;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CancelLeaveScreen";
        }
    }

    public static final class PaymentResult
            extends PaymentEvent {

        public final boolean success;

        public PaymentResult(boolean success) {
            this.success = success;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentResult)) {
                return false;
            }
            PaymentResult paymentResult = (PaymentResult) other;
            return success == paymentResult.success;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so results equal under
            // equals always hash alike.
            return Boolean.hashCode(success);
        }

        @Override
        @NotNull
        public final String toString() {
            // Prints, for example, PaymentResult(success=true).
            return "PaymentResult(success=" + success + ")";
        }
    }
}
