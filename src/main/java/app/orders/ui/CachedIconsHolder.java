/*
 * Holds two static v1.i_2 wrappers, built once when the class is initialized, around a
 * PlaceholderComposable and a CloseIconComposable, so every reader shares the same two instances.
 */
package app.orders.ui;

import org.jetbrains.annotations.NotNull;

public final class CachedIconsHolder {
    @NotNull
    public static final v1.i_2 placeholderComposable;
    @NotNull
    public static final v1.i_2 closeIconComposable;

    static {
        PlaceholderComposable placeholder = new PlaceholderComposable();
        placeholderComposable = new v1.i_2(1050802092, false, placeholder);
        CloseIconComposable closeIcon = new CloseIconComposable();
        closeIconComposable = new v1.i_2(451318022, false, closeIcon);
    }
}
