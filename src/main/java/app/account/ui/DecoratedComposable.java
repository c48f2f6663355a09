/*
 * Composable adapter that renders ContentCard around the held content lambda using the held
 * modifier.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ComposableLambda;

import app.state.ChangedFlagsUpdater;

public final class DecoratedComposable implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;

    public DecoratedComposable(Modifier modifier, ComposableLambda item, int i) {
        this.modifier = modifier;
        this.content = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags come from ChangedFlagsUpdater applied to the constant 49; the caller's int is only
        // null-checked on the line above.
        int changed = ChangedFlagsUpdater.update(49);
        ContentCard.render(modifier, content, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
