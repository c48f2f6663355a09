package app.orders.data;

import app.orders.mapping.OrderItemBoImpl;
import image.ImageBo;
import org.jetbrains.annotations.NotNull;

public interface OrderItemInfo {
    ImageBo getImage();

    boolean isAvailable();

    long getProductId();

    String getUnitLabel();

    int getQuantity();

    OrderItemBoImpl getItem();

    /**
     * Declared non-null, like getPrice, so implementations must not return null for either value.
     */
    @NotNull
    String getName();

    int getMaxQuantity();

    int getMinQuantity();

    @NotNull
    String getPrice();
}
