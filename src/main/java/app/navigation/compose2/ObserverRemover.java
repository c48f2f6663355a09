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
        // On disposal, removes the observer from the entry's lifecycle; nothing else is released.
        entry.getLifecycle().removeObserver(observer);
    }
}
