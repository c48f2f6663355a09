/*
 * Listener specialised to promotion messages.
 */
package products.promotion;

public interface PromotionListener extends products.promotion.Listener<products.promotion.Message.Promotion> {
}
