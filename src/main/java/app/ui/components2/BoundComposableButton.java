/*
 * Holds the arguments of one FilterButtonsKt.FilterButton call and replays them each time it is
 * invoked with a composer, returning Unit.
 */
package app.ui.components2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class BoundComposableButton implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * Argument order differs from the fields: flags comes first and enabled last, so callers must
     * match this signature exactly.
     */
    public BoundComposableButton(int flags, androidx.compose.ui.Modifier modifier, String label, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The stored flags are OR'd with 1 before updateChangedFlags, so for flags = 4 the word
        // passed in is 5.
        FilterButtonsKt.FilterButton(modifier, label, enabled, onClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
        return Unit.INSTANCE;
    }
}
