/*
 * Exposes one shared instance, created when the class loads, as INSTANCE.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
    @NotNull
    public static final Singleton INSTANCE = new Singleton();
}
