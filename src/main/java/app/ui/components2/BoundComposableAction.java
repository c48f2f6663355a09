/*
 * Captures the arguments of one OptionSelector.SelectableValueRow call so the row can be drawn
 * later through Function2. invoke casts its first argument to the composer type, forwards the five
 * stored values with it and returns Unit.
 */
package app.ui.components2;

import androidx.compose.ui.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class BoundComposableAction implements Function2 {
    public final e_2 modifier;
    public final Object state;
    public final boolean enabled;
    public final Function1 onChange;
    public final long timestamp;

    public BoundComposableAction(e_2 modifier, Object state, boolean z, Function1 function1, long j, int i) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = z;
        this.onChange = function1;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The second invoke argument is ignored, and the flag word passed on is always
        // ChangedFlagsUpdater.update(1).
        OptionSelector.SelectableValueRow(this.modifier, this.state, this.enabled, this.onChange, this.timestamp, (androidx.compose.runtime.a_2) composer, ChangedFlagsUpdater.update(1));
        return Unit.INSTANCE;
    }
}
