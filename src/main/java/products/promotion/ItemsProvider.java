/*
 * Supplies a non-null set of items on request.
 */
package products.promotion;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ItemsProvider {
	@NotNull
	Set getItems();
}
