package app.navigation.compose2;

import n1.p0_2;

/**
 * Disposal does nothing, so this fits where a disposable is required but nothing is held.
 */
public final class NoOpDisposable implements p0_2 {

    @Override
    public final void dispose() {
    }
}
