/*
 * Holds seven arguments for OptionSelector.BottomSheetActions and replays that call with them
 * whenever invoke runs, passing along the Composer it receives.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class ChartLambda implements Function2 {
    public final List items;
    public final List values;
    public final float strokeWidth;
    public final boolean animated;
    public final long duration;
    public final Function2 onRender;
    public final Function0 onFinish;

    public ChartLambda(List items, List values, float strokeWidth, boolean animated, long duration, Function2 onRender, Function0 onFinish, int $dirty) {
        this.items = items;
        this.values = values;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.duration = duration;
        this.onRender = onRender;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The mask starts from the constant 1, so only bit 0 is set before
        // ChangedFlagsUpdater.updateChangedFlags runs, and the fields add no change bits of their
        // own.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(1);
        // Arguments go through in field order, followed by the composer and the mask.
        OptionSelector.BottomSheetActions(this.items, this.values, this.strokeWidth, this.animated, this.duration, this.onRender, this.onFinish, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
