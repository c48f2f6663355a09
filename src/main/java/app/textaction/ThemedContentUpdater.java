/*
 * Re-runs AppComponent.themedContent with the stored modifier, content and flags when a composer
 * invokes it as a two-argument function. The Integer argument is only cast-checked: a value that
 * is not an Integer throws ClassCastException, and null throws NullPointerException. The flags
 * passed on come from the stored changed value instead.
 */
package app.textaction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.recompose.ActivityRequestFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentUpdater implements Function2 {
    public final Modifier modifier;
    public final app.runtime.ComposableLambda content;
    public final int changed;

    public ThemedContentUpdater(Modifier modifier, app.runtime.ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is set before ActivityRequestFactory.updateChangedFlags sees the value.
        // For example, a stored changed of 6 becomes 7, and a stored 7 stays 7.
        int changed1 = ActivityRequestFactory.updateChangedFlags(1 | this.changed);
        AppComponent.themedContent(modifier, content, composer1, changed1);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
