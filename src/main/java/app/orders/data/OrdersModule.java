package app.orders.data;

/**
 * Implements dagger.internal.Provider and declares no members of its own.
 */
public final class OrdersModule implements dagger.internal.Provider {
}
