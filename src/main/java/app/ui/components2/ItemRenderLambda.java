/*
 * Replays OptionSelector.ValueText with the captured modifier, item, duration and render callback
 * whenever invoke runs with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class ItemRenderLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Typed as Object, so an item of any type, including null, is forwarded to ValueText as is.
     */
    public final Object item;
    public final long duration;
    public final Function1 onRender;

    public ItemRenderLambda(Modifier modifier, Object item, long duration, Function1 onRender, int $dirty) {
        this.modifier = modifier;
        this.item = item;
        this.duration = duration;
        this.onRender = onRender;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Only bit 0 is set in the helper's input; no captured flags take part.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(1);
        OptionSelector.ValueText(this.modifier, this.item, this.duration, this.onRender, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
