/*
 * Declares one shared notification channel spec for orders, with id "orders", the display name
 * "Orders", a description, and importance level 4 passed through to NotificationChannelSpec.
 */
package app.orders;

import org.jetbrains.annotations.NotNull;

import notification.NotificationChannelSpec;

public final class OrdersChannel extends NotificationChannelSpec {

    @NotNull
    public static final OrdersChannel ORDERS = new OrdersChannel("orders", "Orders", "Channel for receiving order notifications", 4);

    public OrdersChannel(String id, String name, String description, int importance) {
        super(id, name, description, importance);
    }
}
