/*
 * Holds one shared c4_2 key, built once at class load with a z9_2 factory given 1.
 */
package app.trace;

import app.ui.support.z9_2;

import n1.c4_2;

import org.jetbrains.annotations.NotNull;

public final class DefaultProviderHolder {
    @NotNull
    public static final c4_2 defaultKey;

    static {
        final z9_2 defaultFactory = new z9_2(1);
        defaultKey = new c4_2<>(defaultFactory);
    }
}
