/*
 * Restart lambda that re-runs ContentComposables.Content with the state, modifier, navigator and
 * padding captured at construction. The changed argument passed to invoke is ignored; instead the
 * stored flags, with bit 0 set, go through ChangedFlagsUpdater.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.content.ContentState;
import app.runtime.ComposableLambda;
import app.state.ChangedFlagsUpdater;
import app.ui.support.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final ContentState state;
    public final ComposableLambda modifier;
    public final NavController navigator;
    public final ComposableLambda contentPadding;
    public final int changed;

    public ContentUpdateLambda(ContentState state, ComposableLambda modifier, NavController navigator, ComposableLambda contentPadding, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.navigator = navigator;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting bit 0 before the update means a stored value of 6 reaches ChangedFlagsUpdater as
        // 7, and a value that already has the bit, such as 7, stays 7.
        int updatedChanged = ChangedFlagsUpdater.update(this.changed | 1);
        ContentComposables.Content(this.state, this.modifier, this.navigator, this.contentPadding, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
