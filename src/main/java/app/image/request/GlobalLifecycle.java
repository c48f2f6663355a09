/*
 * Supplies one shared lifecycle that always reports RESUMED, for requests that have no owner of
 * their own. An observer added to it is driven through create, start and resume at once, and
 * removing an observer does nothing.
 */
package app.image.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton {@link Lifecycle} that is always resumed.
 */
public final class GlobalLifecycle extends Lifecycle {
    @NotNull
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    /**
     * Owner that returns the singleton as its lifecycle; each observer callback receives it.
     */
    @NotNull
    public static final LifecycleOwner FACTORY = () -> GlobalLifecycle.INSTANCE;

    @Override
    public final void addObserver(@NotNull LifecycleObserver observer) {
        // Only DefaultLifecycleObserver exposes the callbacks invoked below, so any other observer
        // type is rejected with IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        } else {
            DefaultLifecycleObserver fullLifecycleObserver = (DefaultLifecycleObserver) observer;
            // The callbacks run synchronously in create, start, resume order, before addObserver
            // returns.
            fullLifecycleObserver.onCreate(FACTORY);
            fullLifecycleObserver.onStart(FACTORY);
            fullLifecycleObserver.onResume(FACTORY);
        }
    }

    @Override
    @NotNull
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    /**
     * addObserver stores nothing, so there is nothing to remove, and no pause, stop or destroy
     * callback is ever sent.
     */
    @Override
    public final void removeObserver(@NotNull LifecycleObserver observer) {
    }

    @Override
    @NotNull
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
