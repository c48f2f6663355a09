package app.orders.data;

/**
 * Declares no members. It contributes only the dagger.internal.Provider type.
 */
public final class CartModule implements dagger.internal.Provider {
}
