/*
 * Holds one static v1.i_2 wrapping a SharedContentComposable, created once at class initialization
 * and shared by every user.
 */
package app.orders.ui;

import org.jetbrains.annotations.NotNull;

public final class SharedComposables {
    @NotNull
    public static final v1.i_2 cachedComposable;

    static {
        SharedContentComposable content = new SharedContentComposable();
        cachedComposable = new v1.i_2(-1999389804, false, content);
    }
}
