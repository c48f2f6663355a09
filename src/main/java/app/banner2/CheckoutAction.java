/*
 * Defines two UI events as subclasses of UiEvent: choosing a product by id, and setting the
 * quantity of one configuration option within a group. Both compare and hash by all of their
 * fields. Two instances with the same ids (and the same quantity) are therefore interchangeable as
 * keys or in equality checks.
 */
package app.banner2;

import app.ui.lazylist.UiEvent;

import org.jetbrains.annotations.NotNull;

public abstract class CheckoutAction extends UiEvent {

    /**
     * Carries only the product id; LongSelectAction and SelectProductCallback build it from a Long
     * and from an attribute's product.
     */
    public static final class SelectProductAction extends CheckoutAction {
        public final long productId;

        public SelectProductAction(long j) {
            this.productId = j;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SelectProductAction) && this.productId == ((SelectProductAction) obj).productId;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return Long.hashCode(this.productId);
        }

        @Override // java.lang.Object
        @NotNull
        public final String toString() {
            return "SelectProduct(productId=" + this.productId + ")";
        }
    }

    public static final class SetConfigOptionAction extends CheckoutAction {
        public final long groupId;
        public final long optionId;
        public final int quantity;

        /**
         * The parameters come in the order quantity, group id, option id, which differs from the
         * field order and from toString. ConfigSelectAction reorders its (group, option, quantity)
         * arguments to match.
         */
        public SetConfigOptionAction(int i, long j, long j2) {
            this.groupId = j;
            this.optionId = j2;
            this.quantity = i;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof SetConfigOptionAction) && this.groupId == ((SetConfigOptionAction) obj).groupId && this.optionId == ((SetConfigOptionAction) obj).optionId && this.quantity == ((SetConfigOptionAction) obj).quantity);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The hash is ((groupHash * 31 + optionHash) * 31) + quantityHash. It covers the same
            // three fields that equals compares, so equal events always hash alike.
            return Integer.hashCode(this.quantity) + (Long.hashCode(this.groupId) * 31 + Long.hashCode(this.optionId)) * 31;
        }

        @Override // java.lang.Object
        @NotNull
        public final String toString() {
            return new StringBuilder("SetConfigOption(groupId=").append(this.groupId).append(", optionId=").append(this.optionId).append(", quantity=").append(this.quantity).append(")").toString();
        }
    }
}
