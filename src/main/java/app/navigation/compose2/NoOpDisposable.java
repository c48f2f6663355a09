/*
 * A DisposableEffectResult whose dispose releases nothing.
 */
package app.navigation.compose2;

import androidx.compose.runtime.DisposableEffectResult;
public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
    }
}
