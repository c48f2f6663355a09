package app.navigation.compose2;

import androidx.navigation.d_2;

import java.util.List;

import n1.b4_2;
import n1.p0_2;

public final class NavEntryDisposer implements p0_2 {

    public final b4_2 entries;
    public final NavigatorHolder navigator;

    public NavEntryDisposer(b4_2 entries, NavigatorHolder navigator) {
        super();
        this.entries = entries;
        this.navigator = navigator;
    }

    @Override
    public final void dispose() {
        // Every entry in the current value goes to navigator.b().b, and an empty list does
        // nothing. A value that is not a List fails the cast.
        for (d_2 entry : (List<d_2>) entries.getValue()) {
            navigator.b().b(entry);
        }
    }
}
