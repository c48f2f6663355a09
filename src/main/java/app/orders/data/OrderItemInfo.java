/*
 * Read-only contract for one order line, exposing its product, image, availability, unit label and
 * quantity bounds. The id, the quantity and the bounds are primitives and so cannot be null.
 */
package app.orders.data;

import app.orders.mapping.OrderItemBoImpl;
import image.ImageBo;
import org.jetbrains.annotations.NotNull;

public interface OrderItemInfo {
    ImageBo getImageUrl();

    boolean isAvailable();

    long getProductId();

    String getUnitLabel();

    int getQuantity();

    OrderItemBoImpl getProduct();

    /**
     * Declared non-null, so implementations must not return null.
     */
    @NotNull
    String getName();

    int getMaxQuantity();

    int getMinQuantity();

    String getTitle();
}
