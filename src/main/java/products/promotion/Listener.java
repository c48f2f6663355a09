/*
 * Receives messages of one Message subtype through accept.
 */
package products.promotion;

import org.jetbrains.annotations.NotNull;

public interface Listener<C extends products.promotion.Message> {
	void accept(@NotNull C message);
}
