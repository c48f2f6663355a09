/*
 * Read-only view of one cart. Its item set is declared non-null, and its delivery id is a boxed
 * Long, unlike the primitive id.
 */
package app.orders.data;

import java.util.HashSet;

import app.orders.mapping.OrderStore;
import org.jetbrains.annotations.NotNull;

public interface CartSnapshot {
    @NotNull
    HashSet getItems();

    String getStatus();

    String getTitle();

    Long getDeliveryId();

    String getSubtitle();

    String getDescription();

    boolean isValidated();

    long getId();

    OrderStore getOrder();

    boolean isSelected();
}
