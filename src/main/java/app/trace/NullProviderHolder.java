package app.trace;

import n1.c4_2;

import org.jetbrains.annotations.NotNull;

public final class NullProviderHolder {
    @NotNull
    public static final c4_2 nullProvider;

    static {
        // Built once, at class initialisation, with a factory that always returns null.
        final NullValueFunction defaultFactory = new NullValueFunction();
        nullProvider = new c4_2<>(defaultFactory);
    }
}
