package app.navigation.compose2;


import androidx.compose.runtime.DisposableEffectResult;
public final class ObserverRemover implements DisposableEffectResult {

    public final androidx.navigation.NavBackStackEntry entry;
    public final BackStackEntryObserver observer;

    public ObserverRemover(androidx.navigation.NavBackStackEntry entry, BackStackEntryObserver observer) {
        super();
        this.entry = entry;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // On disposal, passes the observer to entry.h.c; nothing else is released.
        entry.h.c(observer);
    }
}
