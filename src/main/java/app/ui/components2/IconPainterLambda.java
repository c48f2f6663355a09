/*
 * Replays FilterButtonsKt.FilterButtonSurface with the captured modifier, painter lambda, enabled
 * state and click callback, converting the stored flags into the mask on each invoke.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class IconPainterLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Stored as the Compose runtime ComposableLambda and narrowed to Function2 at the call, a type
     * that ComposableLambda implements.
     */
    public final ComposableLambda painter;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Forwarded untouched as FilterButtonSurface's final argument.
     */
    public final int defaultFlags;

    public IconPainterLambda(Modifier modifier, ComposableLambda painter, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Setting bit 0 turns stored flags 2 into 3 before the helper runs.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FilterButtonsKt.FilterButtonSurface(this.modifier, (Function2) this.painter, this.enabled, this.onClick, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
