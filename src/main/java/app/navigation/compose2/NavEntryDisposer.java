package app.navigation.compose2;


import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectResult;
public final class NavEntryDisposer implements DisposableEffectResult {

    public final State entries;
    public final androidx.navigation.compose.ComposeNavigator navigator;

    public NavEntryDisposer(State entries, androidx.navigation.compose.ComposeNavigator navigator) {
        super();
        this.entries = entries;
        this.navigator = navigator;
    }

    @Override
    public final void dispose() {
        // Every entry in the current value goes to navigator.onTransitionComplete, and an empty list does
        // nothing. A value that is not a List fails the cast.
        for (androidx.navigation.NavBackStackEntry entry : (List<androidx.navigation.NavBackStackEntry>) entries.getValue()) {
            navigator.onTransitionComplete(entry);
        }
    }
}
