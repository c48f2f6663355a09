/*
 * Caches the Main CoroutineDispatcher that kotlinx.coroutines loads through MainDispatcherLoader.
 * It is read once, when the class initializes.
 */
package app.ui.text;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    @NotNull
    public static final CoroutineDispatcher mainDispatcher;

    static {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        mainDispatcher = MainDispatcherLoader.dispatcher;
    }
}
