/*
 * Listener for dismissable messages that can also be cancelled.
 */
package products.promotion;

public interface DismissableListener extends products.promotion.Listener<products.promotion.Message.Dismissable> {
	void cancel();
}
